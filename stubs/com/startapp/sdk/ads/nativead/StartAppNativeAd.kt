// Stand-in for the Start.io (StartApp) SDK (not served here): loads as many plain native ads as
// asked, once the SDK has an app id.
package com.startapp.sdk.ads.nativead

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdEventListener

class StartAppNativeAd(context: Context) : Ad(context) {
    val nativeAds = ArrayList<NativeAdDetails>()

    fun loadAd(preferences: NativeAdPreferences, listener: AdEventListener?) {
        nativeAds.clear()
        if (!com.startapp.sdk.adsbase.StartAppSDK.appId.isNullOrEmpty()) {
            repeat(preferences.adsNumber) { nativeAds.add(NativeAdDetails()) }
        }
        load(listener)
    }
}

/** One native ad's assets. */
class NativeAdDetails {
    val title = "Stand-in ad"
    val description = "A plain native ad"
    val callToAction = "Open"
    val category = "Apps"
    val installs = "Sponsored"
    val imageBitmap: Bitmap? = null
    val secondaryImageBitmap: Bitmap? = null

    fun registerViewForInteraction(view: View) {}
}
