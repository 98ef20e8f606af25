package ads

import android.app.Activity
import app.ads.base.InterstitialLoadListener
import app.ads.base.InterstitialProvider
import app.ads.base.InterstitialShowListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Without an adUnitId, load does nothing and show reports dismissal at once.
 */
class InterstitialAdProvider(val adUnitId: String?) : InterstitialProvider {
    private var interstitialAd: InterstitialAd? = null
    private var callback: InterstitialLoadListener? = null

    override fun show(
        activity: Activity,
        showCallback: InterstitialShowListener,
    ) {
        val ad = interstitialAd
        // With no loaded ad, the caller is told the ad was dismissed, so its flow still moves on.
        if (adUnitId != null && ad != null) {
            // Set before showing, so every show event reaches the caller.
            ad.fullScreenContentCallback = AdLoadCallback(showCallback, this)
            ad.show(activity)
            return
        }
        showCallback.onClosed()
    }

    override fun load(
        activity: Activity,
        loadCallback: InterstitialLoadListener?,
    ) {
        // Kept in a field, so a load result reaches whichever callback the most recent load set.
        callback = loadCallback
        adUnitId?.let {
            InterstitialAd.load(
                activity,
                it,
                DefaultAdRequestBuilder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(loadError: LoadAdError) {
                        // Drop any earlier ad so that show falls back to reporting dismissal.
                        interstitialAd = null
                        callback?.onError(loadError.message)
                    }

                    override fun onAdLoaded(ad: InterstitialAd) {
                        interstitialAd = ad
                        callback?.onLoaded(this@InterstitialAdProvider)
                    }
                },
            )
        }
    }

    class AdLoadCallback(
        private val showCallback: InterstitialShowListener,
        private val provider: InterstitialAdProvider,
    ) : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            showCallback.onClosed()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            showCallback.onFailed(adError.message)
        }

        override fun onAdShowedFullScreenContent() {
            showCallback.onShown()
            // Cleared once shown, so the same ad is never shown twice and a new load is needed.
            provider.interstitialAd = null
        }
    }
}
