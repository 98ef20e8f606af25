// Stand-in for the Start.io (StartApp) SDK (not served here): an interstitial; show reports
// displayed, then hidden.
package com.startapp.sdk.adsbase

import android.content.Context
import android.util.Log
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
import com.startapp.sdk.adsbase.adlisteners.AdEventListener
import com.startapp.sdk.adsbase.model.AdPreferences

class StartAppAd(context: Context) : Ad(context) {
    private var loaded = false

    fun loadAd(preferences: AdPreferences, listener: AdEventListener?) {
        loaded = load(listener)
    }

    fun showAd(listener: AdDisplayListener? = null): Boolean {
        if (!loaded) {
            listener?.adNotDisplayed(this)
            return false
        }
        Log.i("AdStandIn", "startapp interstitial shown")
        loaded = false
        listener?.adDisplayed(this)
        listener?.adHidden(this)
        return true
    }

    companion object {
        @JvmStatic
        fun disableSplash() {}

        @JvmStatic
        fun disableAutoInterstitial() {}
    }
}
