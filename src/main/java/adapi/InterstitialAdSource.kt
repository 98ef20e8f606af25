package adapi

import android.app.Activity
import app.ads.base.InterstitialLoadListener
import app.ads.base.InterstitialProvider
import app.ads.base.InterstitialShowListener

/**
 * An interstitial as the AdMob adapter writes it. It is also the managers' [InterstitialProvider]:
 * their load and show are passed on here with the listeners' events translated.
 */
interface InterstitialAdSource : InterstitialProvider {
    fun show(activity: Activity, showCallback: InterstitialShowCallback)

    fun load(activity: Activity, loadCallback: InterstitialLoadCallback?): InterstitialAdSource

    override fun load(activity: Activity, listener: InterstitialLoadListener?) {
        load(activity, object : InterstitialLoadCallback {
            override fun onAdLoaded(source: InterstitialAdSource) {
                listener?.onLoaded(source)
            }

            override fun onAdFailedToLoad(message: String?) {
                listener?.onError(message)
            }
        })
    }

    override fun show(activity: Activity, listener: InterstitialShowListener) {
        show(activity, object : InterstitialShowCallback {
            override fun onAdShown() = listener.onShown()

            override fun onAdDismissed() = listener.onClosed()

            override fun onAdFailedToShow(message: String?) = listener.onFailed(message)
        })
    }
}
