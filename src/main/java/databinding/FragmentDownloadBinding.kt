package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.cydetro.ml.skin.tools.injector.free.R
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.veltelix.ads.NativeAdView

/** Views of fragment_download (the download screen). */
class FragmentDownloadBinding(val root: View) {
    val viewPager2: ViewPager2 = root.findViewById(R.id.viewPager2)
    val dotsIndicator: DotsIndicator = root.findViewById(R.id.dotsIndicator)
    val tvNameSkin: TextView = root.findViewById(R.id.tvNameSkin)
    val tvSizeSkin: TextView = root.findViewById(R.id.tvSizeSkin)
    val tvInfoUpdateSkin: TextView = root.findViewById(R.id.tvInfoUpdateSkin)
    val ivBack: ImageView = root.findViewById(R.id.ivBack)
    val btnInstall: Button = root.findViewById(R.id.btnInstall)
    val nativeView: NativeAdView = root.findViewById(R.id.nativeView)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentDownloadBinding(inflater.inflate(R.layout.fragment_download, parent, attach))
    }
}
