/*
 * Loads and shows one Google Mobile Ads interstitial behind the InterstitialAdSource interface.
 * load stores the caller's callback and, when an ad unit id is set, requests an ad whose result is
 * kept in interstitialAd and reported through that stored callback. show presents the kept ad and
 * attaches a ShowCallback that forwards full-screen events and clears the kept ad once it has been
 * shown, so a new load is needed before the next show. With no id or no loaded ad, show reports a
 * dismissal at once.
 */
package ads

import adapi.InterstitialAdSource
import adapi.InterstitialLoadCallback
import adapi.InterstitialShowCallback
import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialAdProvider(val adUnitId: String?) : InterstitialAdSource {
    private var interstitialAd: InterstitialAd? = null
    private var callback: InterstitialLoadCallback? = null

    override fun show(
        activity: Activity,
        showCallback: InterstitialShowCallback,
    ) {
        val ad = interstitialAd
        // With nothing to present, the caller is told the ad was dismissed so it can carry on as
        // if the ad had closed.
        if (adUnitId != null && ad != null) {
            ad.show(activity)
            interstitialAd?.setFullScreenContentCallback(ShowCallback(showCallback, this))
            return
        }
        showCallback.onAdDismissed()
    }

    override fun load(
        activity: Activity,
        loadCallback: InterstitialLoadCallback?,
    ): InterstitialAdSource {
        // The callback is kept in a field rather than captured, so a later load call changes where
        // the result of a request still in flight is reported.
        callback = loadCallback
        // With a null id no request is made and the callback is never called.
        adUnitId?.let {
            InterstitialAd.load(
                activity,
                it,
                DefaultAdRequestBuilder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(loadError: LoadAdError) {
                        interstitialAd = null
                        callback?.onAdFailedToLoad(loadError.message)
                    }

                    override fun onAdLoaded(ad: InterstitialAd) {
                        interstitialAd = ad
                        callback?.onAdLoaded(this@InterstitialAdProvider)
                    }
                },
            )
        }
        return this
    }

    class ShowCallback(
        private val showCallback: InterstitialShowCallback,
        private val provider: InterstitialAdProvider,
    ) : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            showCallback.onAdDismissed()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            showCallback.onAdFailedToShow(adError.message)
        }

        override fun onAdShowedFullScreenContent() {
            showCallback.onAdShown()
            // Clearing here makes the next show report a dismissal until another load succeeds.
            provider.interstitialAd = null
        }
    }
}
