// Stand-in for the Google Mobile Ads SDK's app-open ad (not served here): a load with a non-empty
// unit id gives a plain ad at once, an empty id fails; show reports shown, then dismissed.
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError

class AppOpenAd private constructor(val adUnitId: String) {
    private var fullScreenContentCallback: FullScreenContentCallback? = null

    fun setFullScreenContentCallback(callback: FullScreenContentCallback?) {
        fullScreenContentCallback = callback
    }

    fun show(activity: Activity) {
        Log.i("AdStandIn", "app open shown $adUnitId")
        fullScreenContentCallback?.onAdShowedFullScreenContent()
        fullScreenContentCallback?.onAdDismissedFullScreenContent()
    }

    abstract class AppOpenAdLoadCallback {
        abstract fun onAdLoaded(ad: AppOpenAd)
        abstract fun onAdFailedToLoad(loadAdError: LoadAdError)
    }

    companion object {
        const val APP_OPEN_AD_ORIENTATION_PORTRAIT = 1

        @JvmStatic
        fun load(context: Context, adUnitId: String?, request: AdRequest, orientation: Int, loadCallback: AppOpenAdLoadCallback) {
            if (adUnitId.isNullOrEmpty()) loadCallback.onAdFailedToLoad(LoadAdError(1, "Invalid ad unit id"))
            else loadCallback.onAdLoaded(AppOpenAd(adUnitId))
        }
    }
}
