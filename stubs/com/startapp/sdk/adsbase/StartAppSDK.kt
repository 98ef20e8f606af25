// Stand-in for the Start.io (StartApp) SDK (not served here): init keeps the app id; ads load
// once it is set and non-empty.
package com.startapp.sdk.adsbase

import android.content.Context

object StartAppSDK {
    internal var appId: String? = null

    @JvmStatic
    fun init(context: Context, appId: String, returnAds: Boolean) {
        this.appId = appId
    }

    @JvmStatic
    fun setTestAdsEnabled(enabled: Boolean) {}

    @JvmStatic
    fun setUserConsent(context: Context, consentType: String, timestamp: Long, enabled: Boolean) {}
}
