package databinding

import android.widget.*
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.veltelix.ads.NativeAdView

/** Views of content_home, looked up by its screen and handed in in this order. */
class ContentHomeBinding(
    @JvmField val root: NestedScrollView,
    @JvmField val cardViewAdsHome: CardView,
    @JvmField val cardViewCustomSkin: MaterialCardView,
    @JvmField val cardViewEffect: MaterialCardView,
    @JvmField val cardViewFixLag: MaterialCardView,
    @JvmField val cardViewHeroSkin: MaterialCardView,
    @JvmField val cardViewPackSkin: MaterialCardView,
    @JvmField val cardViewReset: MaterialCardView,
    @JvmField val ivCustomSkin: ImageView,
    @JvmField val ivEffect: ImageView,
    @JvmField val ivFixLag: ImageView,
    @JvmField val ivHeroSkin: ImageView,
    @JvmField val ivPackSkin: ImageView,
    @JvmField val ivReset: ImageView,
    @JvmField val nativeView: NativeAdView,
    @JvmField val progressBarHotSkin: ProgressBar,
    @JvmField val recyclerHotSkin: RecyclerView,
    @JvmField val tvCustomSkin: TextView,
    @JvmField val tvEffect: TextView,
    @JvmField val tvFixLag: TextView,
    @JvmField val tvHeroSkin: TextView,
    @JvmField val tvHotSkin: TextView,
    @JvmField val tvModSkin: TextView,
    @JvmField val tvPackSkin: TextView,
    @JvmField val tvReset: TextView
)
