package databinding

import android.widget.*

/** Views of fragment_recommendation, looked up by its screen and handed in in this order. */
class FragmentRecommendationBinding(
    @JvmField val root: LinearLayout,
    @JvmField val fragmentMoreApp: FrameLayout,
    @JvmField val ivBack: ImageView,
    @JvmField val ivLogoApp: TextView,
    @JvmField val relativeLayout: RelativeLayout
)
