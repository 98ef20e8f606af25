// Stand-in for the Google Mobile Ads SDK (not served here): a native ad as the app's views and
// binder read it; the SDK's own implementation is app.core.te.
package com.google.android.gms.ads.nativead

abstract class NativeAd {
    abstract fun getHeadline(): String?
    abstract fun getBody(): String?
    abstract fun getAdvertiser(): String?

    /** The star rating, or null. */
    abstract fun getStarRating(): Double?
    abstract fun getStore(): String?

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(ad: NativeAd)
    }
}
