// Stand-in for the Google Mobile Ads SDK (not served here): a native ad's assets.
package com.google.android.gms.ads.nativead

import android.graphics.drawable.Drawable

open class NativeAd(
    val headline: String?,
    val body: String?,
    val callToAction: String?,
    val advertiser: String?,
    val store: String?,
    val starRating: Double?,
    val icon: Image?
) {
    class Image(val drawable: Drawable?)

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(ad: NativeAd)
    }
}
