package openapp

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.veltelix.ads.AdxOpenAppManager

/** Marks the app-open ad as showing; once it is gone, drops it and loads the next one. */
class AdxContentCallback(private val manager: AdxOpenAppManager) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        AdxOpenAppManager.isAdShowing = true
    }

    override fun onAdDismissedFullScreenContent() = reload()

    override fun onAdFailedToShowFullScreenContent(adError: AdError) = reload()

    private fun reload() {
        AdxOpenAppManager.isAdShowing = false
        manager.appOpenAd = null
        manager.loadAd(manager.adUnitId, null)
    }
}
