/*
 * Wraps a Start.io StartAppAd as an InterstitialProvider. load creates and requests a new ad, then
 * reports success or the SDK's error message to the listener. show displays whichever ad the most
 * recent load created.
 */
package app.ads.startapp

import android.app.Activity
import app.ads.base.InterstitialLoadListener
import app.ads.base.InterstitialProvider
import app.ads.base.InterstitialShowListener
import app.config.AppGlobals
import app.ads.di.AdDependency
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.adlisteners.AdEventListener
import com.startapp.sdk.adsbase.model.AdPreferences

class InterstitialAd(dependency: AdDependency?) : InterstitialProvider {

    private var ad: StartAppAd? = null

    override fun show(activity: Activity, callback: InterstitialShowListener) {
        callback.onShown()

        callback.onClosed()
        // Does nothing when load has never run, because ad is still null then.
        ad?.showAd()
    }

    override fun load(activity: Activity, listener: InterstitialLoadListener?) {
        // Each load replaces any earlier ad object, so show only ever uses the latest one.
        ad = StartAppAd(activity)
        // AppGlobals.analyticsConfig must be set before loading; the !! throws otherwise.
        ad?.loadAd(AdPreferences().setTestMode(AppGlobals.analyticsConfig!!.testMode), object : AdEventListener {
            override fun onReceiveAd(ad: Ad) {
                listener?.onLoaded(this@InterstitialAd)
            }

            override fun onFailedToReceiveAd(ad: Ad) {
                listener?.onError(ad.errorMessage)
            }
        })
    }

}
