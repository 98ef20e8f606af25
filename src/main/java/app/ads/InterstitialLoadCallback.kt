/*
 * Stores a loaded interstitial under its key in the manager's cache. onDone runs after either
 * outcome. A failure caches nothing, so a later preload tries again.
 */
package app.ads

import app.ads.base.InterstitialLoadListener
import app.ads.base.InterstitialProvider

internal class InterstitialLoadCallback(
    private val manager: InterstitialAdsManager,
    private val configKey: String,
    private val onDone: Runnable?
) : InterstitialLoadListener {

    override fun onError(message: String?) {
        onDone?.run()
    }

    override fun onLoaded(value: InterstitialProvider?) {
        manager.loadedAds[configKey] = value
        onDone?.run()
    }
}
