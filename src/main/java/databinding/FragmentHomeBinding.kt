package databinding

import android.widget.*

/** Views of fragment_home, looked up by its screen and handed in in this order. */
class FragmentHomeBinding(
    @JvmField val root: LinearLayout,
    @JvmField val contentHome: ContentHomeBinding,
    @JvmField val ivFeedback: ImageView,
    @JvmField val ivLogoApp: ImageView,
    @JvmField val ivRemoveAds: ImageView,
    @JvmField val ivSearch: ImageView,
    @JvmField val relativeLayout: RelativeLayout
)
