package app.ads.startapp

import android.app.Activity
import analytics.session.AdSession
import app.ads.InterstitialAdSource
import app.ads.InterstitialLoadListener
import app.ads.InterstitialShowCallback
import app.ads.di.AdDependency
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.adlisteners.AdEventListener
import com.startapp.sdk.adsbase.model.AdPreferences

class InterstitialAd(dependency: AdDependency) : InterstitialAdSource {

    private var ad: StartAppAd? = null

    override fun show(activity: Activity, callback: InterstitialShowCallback) {
        callback.onShowStarted()

        callback.onShowCompleted()
        // When loadAd has not run, ad is null and nothing shows, yet both callbacks above still
        // fire.
        ad?.showAd()
    }

    override fun loadAd(activity: Activity, listener: InterstitialLoadListener?): InterstitialAdSource {
        // Each load replaces the previous StartAppAd, so show uses the latest one.
        ad = StartAppAd(activity)
        // AdSession.settings must be set before loading; the !! throws otherwise.
        ad?.loadAd(AdPreferences().setTestMode(AdSession.settings!!.testMode), object : AdEventListener {
            override fun onReceiveAd(ad: Ad) {
                listener?.onLoaded(this@InterstitialAd)
            }

            override fun onFailedToReceiveAd(ad: Ad) {
                listener?.onLoadFailed(ad.errorMessage)
            }
        })

        return this
    }

}
