/*
 * Reports the outcome of one interstitial show back to the manager. onShown marks the ad as
 * showing, drops the key's cached ad so preloadInterstitial will load again, and reloads at once
 * when reload is set. onClosed and onFailed clear showing and run onDone; a failed show leaves the
 * cached entry in place.
 */
package app.ads

import android.app.Activity
import app.ads.base.InterstitialShowListener

internal class InterstitialDismissCallback(
    private val onDone: Runnable?,
    private val manager: InterstitialAdsManager,
    private val configKey: String,
    private val reload: Boolean,
    private val activity: Activity
) : InterstitialShowListener {

    override fun onFailed(failed: String?) {
        onDone?.run()
        manager.showing = false
    }

    override fun onShown() {
        manager.showing = true
        manager.loadedAds.remove(configKey)

        if (reload) {
            manager.preloadInterstitial(activity, configKey)
        }
    }

    override fun onClosed() {
        onDone?.run()
        manager.showing = false
        manager.lastShownTime = System.currentTimeMillis()
    }
}
