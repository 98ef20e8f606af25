package openapp

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.veltelix.ads.AdmobOpenAppManager

/** Marks the app-open ad as showing; once it is gone, drops it and loads the next one. */
class AdmobContentCallback(private val manager: AdmobOpenAppManager) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        AdmobOpenAppManager.isAdShowing = true
    }

    override fun onAdDismissedFullScreenContent() = reload()

    override fun onAdFailedToShowFullScreenContent(adError: AdError) = reload()

    private fun reload() {
        AdmobOpenAppManager.isAdShowing = false
        manager.appOpenAd = null
        manager.loadAd(manager.adUnitId, null)
    }
}
