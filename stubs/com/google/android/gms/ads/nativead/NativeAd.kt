// Stand-in for the Google Mobile Ads SDK (not served here): a native ad as the app's views read
// it; the SDK's own implementation is app.core.te.
package com.google.android.gms.ads.nativead

abstract class NativeAd {
    abstract fun getHeadline(): String?
    abstract fun getBody(): String?

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(ad: NativeAd)
    }
}
