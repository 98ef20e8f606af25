/*
 * Manages an app-open ad requested through Ad Manager. The object registers itself for activity
 * callbacks on construction, so currentActivity follows the activity last started, resumed or
 * saving state. loadAd caches a loaded ad with its load time. onStart runs when an observed
 * lifecycle starts: it shows that ad 300 ms later once isAdAvailable passes, or else requests a
 * new one with the last unit id. Availability needs a cached ad, consent, an age under four hours
 * and interstitials not disabled.
 */
package com.veltelix.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import analytics.ConsentManager

import com.google.android.gms.ads.admanager.AdManagerAdRequest

import com.google.android.gms.ads.LoadAdError

import app.ads.AdsFacade
import app.ads.LoadCallback

import com.google.android.gms.ads.appopen.AppOpenAd

import config.AppOpenConfig

import openapp.AdxContentCallback

import java.util.Date

class AdxOpenAppManager(
    val application: Application
) : Application.ActivityLifecycleCallbacks, LifecycleObserver {

    var appOpenAd: AppOpenAd? = null
    var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    var loadTime = 0L
    var currentActivity: Activity? = null
    var adUnitId: String? = null
    var appOpenConfig: AppOpenConfig? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    fun loadAd(adUnitId: String?, callback: LoadCallback<AppOpenAd>?) {
        // Whenever the id is null, the failure goes to any callback and the function returns.
        adUnitId ?: callback?.onFailure(NullPointerException("Unit id is null or empty"))
            .also { return }

        this.adUnitId = adUnitId
        // Reuses a cached ad that still passes isAdAvailable instead of requesting a new one.
        if (isAdAvailable()) {
            appOpenAd?.let { callback?.onSuccess(it) }
            return
        }
        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // Dropping the id stops onStart's automatic reloads after a failed load.
                this@AdxOpenAppManager.adUnitId = null
                callback?.onFailure(NullPointerException("Load ad error ${loadAdError.message}"))
            }

            override fun onAdLoaded(openAd: AppOpenAd) {
                appOpenAd = openAd
                // Milliseconds since the epoch, compared against the four-hour limit in
                // isAdAvailable.
                loadTime = Date().time
                callback?.onSuccess(openAd)
            }
        }
        val request = AdManagerAdRequest.Builder().build()
        // Load an ad.
        AppOpenAd.load(
            application,
            adUnitId,
            request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            loadCallback!!
        )
    }

    fun isAdAvailable(): Boolean {
        val isDisableAds = try {
            // A null current activity throws here, and the catch then leaves isDisableAds false.
            val activity = currentActivity!!
            if (AdsFacade.instance == null) {
                AdsFacade.instance = AdsFacade(activity)
            }
            AdsFacade.instance!!.interstitialAds.isDisable
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        if (ConsentManager.instance == null) {
            ConsentManager.instance = ConsentManager(application)
        }
        val consentGiven = ConsentManager.instance!!.isConsentGiven()
        // 4 * 3600 * 1000 = 14,400,000 ms, so an ad loaded at t ms is usable until t + 14,400,000.
        return appOpenAd != null && consentGiven && Date().time - loadTime < 4 * 3600 * 1000 && !isDisableAds
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Only the tracked activity is cleared; another one already in front stays current. Once
        // cleared it stays null until the next start or resume.
        if (currentActivity === activity) currentActivity = null
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Runs only once this object is added as an observer to a Lifecycle; a showing ad sends
        // control to the reload branch.
        if (!isAdShowing && isAdAvailable()) {
            appOpenAd?.setFullScreenContentCallback(AdxContentCallback(this))
            // The show is delayed 300 ms on the main thread and uses the activity current at that
            // moment, skipping the show if there is none.
            Handler(Looper.getMainLooper()).postDelayed({
                currentActivity?.let { appOpenAd?.show(it) }
            }, 300)
        } else {
            adUnitId?.let { loadAd(it, null) }
        }
    }

    companion object {
        var isAdShowing = false
        var instance: AdxOpenAppManager? = null

    }
}
