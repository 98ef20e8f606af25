package skin

import app.ads.AdsFacade
import com.cydetro.ml.skin.tools.injector.free.ui.download.DownloadFragment

/** For non-premium users: loads the "full_download" interstitial that Install shows after the download. */
class PremiumDelayRunnable(private val fragment: DownloadFragment) : Runnable {
    override fun run() {
        val activity = fragment.activity ?: return
        AdsFacade.getInstance(activity).interstitialAds.preloadInterstitial(activity, "full_download")
    }
}
