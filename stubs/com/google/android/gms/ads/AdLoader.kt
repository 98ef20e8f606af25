// Stand-in for the Google Mobile Ads SDK (not served here): loads one plain native ad at once for
// a non-empty unit id, fails for an empty one.
package com.google.android.gms.ads

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.nativead.NativeAd

class AdLoader private constructor(private val builder: Builder) {
    fun loadAd(request: AdRequest) {
        val unitId = builder.unitId
        if (unitId.isEmpty()) {
            builder.adListener?.onAdFailedToLoad(LoadAdError(1, "Invalid ad unit id"))
            return
        }
        Log.i("AdStandIn", "native loaded $unitId")
        builder.nativeListener?.onNativeAdLoaded(
            NativeAd("Stand-in ad", "A plain native ad", "Open", "Ads", null, null, null)
        )
    }

    class Builder(context: Context, internal val unitId: String) {
        internal var nativeListener: NativeAd.OnNativeAdLoadedListener? = null
        internal var adListener: AdListener? = null
        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = apply { nativeListener = listener }
        fun withAdListener(listener: AdListener) = apply { adListener = listener }
        fun build() = AdLoader(this)
    }
}
