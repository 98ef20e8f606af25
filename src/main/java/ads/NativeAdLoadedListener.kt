package ads

import adapi.NativeLoadCallback
import com.google.android.gms.ads.nativead.NativeAd

/** Keeps a loaded native ad in its binder and reports the binder as loaded. */
class NativeAdLoadedListener(
    private val binder: NativeAdBinder,
    private val callback: NativeLoadCallback?,
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(ad: NativeAd) {
        binder.nativeAd = ad
        callback?.onAdLoaded(binder)
    }
}
