package app.ads.base

import android.app.Activity
import com.veltelix.ads.NativeAdView

/** One native ad from one ad network: load it, then bind it into a slot. */
interface NativeAdProvider {
    fun load(activity: Activity, listener: NativeLoadListener?)
    fun render(view: NativeAdView)
}
