package interstitial

import android.app.Activity
import messenger.ResponseHelper

/** Home's name for the main interstitial: shown if ready and due, then the action runs. */
object InterstitialAds {
    fun showFullMainAd(activity: Activity, action: Runnable) {
        ResponseHelper.showFullMainAd(activity, action)
    }
}
