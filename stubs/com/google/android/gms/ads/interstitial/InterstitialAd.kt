// Stand-in for the Google Mobile Ads SDK (not served here): a load with a non-empty unit id gives
// a plain ad at once, an empty id fails; show reports shown, then dismissed.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError

class InterstitialAd private constructor(val adUnitId: String) {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun show(activity: Activity) {
        Log.i("AdStandIn", "interstitial shown $adUnitId")
        fullScreenContentCallback?.onAdShowedFullScreenContent()
        fullScreenContentCallback?.onAdDismissedFullScreenContent()
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            if (adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(LoadAdError(1, "Invalid ad unit id"))
            } else {
                callback.onAdLoaded(InterstitialAd(adUnitId))
            }
        }
    }
}
