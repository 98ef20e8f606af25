@file:JvmName("FullDownloadAd")

package ads

import android.app.Activity
import messenger.ResponseHelper

/** Shows the "full_download" interstitial if one is ready, then runs the action. */
fun showFullDownloadAd(activity: Activity, action: Runnable) {
    ResponseHelper.showFullDownloadAd(activity, action)
}
