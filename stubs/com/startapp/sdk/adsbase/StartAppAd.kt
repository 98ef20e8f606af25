// Stand-in for the Start.io (StartApp) SDK (not served here): an interstitial; show displays a
// loaded ad once (logged under the tag AdStandIn).
package com.startapp.sdk.adsbase

import android.content.Context
import android.util.Log
import com.startapp.sdk.adsbase.adlisteners.AdEventListener
import com.startapp.sdk.adsbase.model.AdPreferences

class StartAppAd(context: Context) : Ad(context) {
    private var loaded = false

    fun loadAd(preferences: AdPreferences, listener: AdEventListener?) {
        loaded = load(listener)
    }

    fun showAd() {
        if (!loaded) return
        Log.i("AdStandIn", "startapp interstitial shown")
        loaded = false
    }

    companion object {
        @JvmStatic
        fun disableSplash() {}

        @JvmStatic
        fun disableAutoInterstitial() {}
    }
}
