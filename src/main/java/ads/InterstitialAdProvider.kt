package ads

import adapi.InterstitialAdSource
import adapi.InterstitialLoadCallback
import adapi.InterstitialShowCallback
import android.app.Activity
import l4.f_2
import l4.k_2
import l4.l_2

/**
 * Without an adUnitId, load does nothing and show reports dismissal at once.
 */
class InterstitialAdProvider(val adUnitId: String?) : InterstitialAdSource {
    private var interstitialAd: u4.a_2? = null
    private var callback: InterstitialLoadCallback? = null

    override fun show(
        activity: Activity,
        showCallback: InterstitialShowCallback,
    ) {
        val ad = interstitialAd
        // With no loaded ad, the caller is told the ad was dismissed, so its flow still moves on.
        if (adUnitId != null && ad != null) {
            ad.d(activity)
            interstitialAd?.b(AdLoadCallback(showCallback, this))
            return
        }
        showCallback.onAdDismissed()
    }

    override fun load(
        activity: Activity,
        loadCallback: InterstitialLoadCallback?,
    ): InterstitialAdSource {
        // Kept in a field, so a load result reaches whichever callback the most recent load set.
        callback = loadCallback
        adUnitId?.let {
            u4.a_2.a(
                activity,
                it,
                f_2(DefaultAdRequestBuilder()),
                object : u4.b_2() {
                    override fun a(loadError: l_2) {
                        // Drop any earlier ad so that show falls back to reporting dismissal.
                        interstitialAd = null
                        callback?.onAdFailedToLoad(loadError.b)
                    }

                    override fun b(ad: Any?) {
                        interstitialAd = ad as u4.a_2
                        callback?.onAdLoaded(this@InterstitialAdProvider)
                    }
                },
            )
        }
        return this
    }

    class AdLoadCallback(
        private val showCallback: InterstitialShowCallback,
        private val provider: InterstitialAdProvider,
    ) : k_2() {
        override fun a() {
            showCallback.onAdDismissed()
        }

        override fun b(adError: l4.a_2) {
            showCallback.onAdFailedToShow(adError.b)
        }

        override fun c() {
            showCallback.onAdShown()
            // Cleared once shown, so the same ad is never shown twice and a new load is needed.
            provider.interstitialAd = null
        }
    }
}
