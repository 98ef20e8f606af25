package adapi

import android.app.Activity
import app.ads.base.NativeAdProvider
import app.ads.base.NativeLoadListener
import com.veltelix.ads.NativeAdView

/**
 * A native ad as the AdMob adapter writes it. It is also the managers' [NativeAdProvider]: render
 * is populate, and their load is passed on here with the listener's events translated.
 */
interface NativeAdSource : NativeAdProvider {
    fun populate(adView: NativeAdView)

    fun load(activity: Activity, callback: NativeLoadCallback?): NativeAdSource

    override fun render(view: NativeAdView) = populate(view)

    override fun load(activity: Activity, listener: NativeLoadListener?) {
        load(activity, object : NativeLoadCallback {
            override fun onAdLoaded(source: NativeAdSource) {
                listener?.onLoaded(source)
            }

            override fun onAdFailedToLoad(message: String?) {
                listener?.onError(message)
            }
        })
    }
}
