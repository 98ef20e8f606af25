package databinding

import android.widget.*
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import com.veltelix.ads.NativeAdView

/** Views of fragment_select_version, looked up by its screen and handed in in this order. */
class SelectVersionBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val cardNative: FrameLayout,
    @JvmField val cardViewGlobal: MaterialCardView,
    @JvmField val cardViewVietNam: MaterialCardView,
    @JvmField val constraintLayout: ConstraintLayout,
    @JvmField val imGlobal: ImageView,
    @JvmField val imVietnam: ImageView,
    @JvmField val ivGlobal: ImageView,
    @JvmField val ivMore: ImageView,
    @JvmField val ivRateApp: ImageView,
    @JvmField val ivShare: ImageView,
    @JvmField val ivVietNam: ImageView,
    @JvmField val nativeAdView: NativeAdView,
    @JvmField val textTitle: TextView,
    @JvmField val tvGlobal: TextView,
    @JvmField val tvPolicy: TextView,
    @JvmField val tvVietNam: TextView
)
