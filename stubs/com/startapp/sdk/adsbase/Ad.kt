// Stand-in for the Start.io (StartApp) SDK (not served here): a loaded or failed ad.
package com.startapp.sdk.adsbase

import android.content.Context
import com.startapp.sdk.adsbase.adlisteners.AdEventListener

open class Ad(val context: Context) {
    var errorMessage: String? = null

    /** Loads at once: succeeds once the SDK has a non-empty app id. */
    internal fun load(listener: AdEventListener?): Boolean {
        if (StartAppSDK.appId.isNullOrEmpty()) {
            errorMessage = "SDK not initialised"
            listener?.onFailedToReceiveAd(this)
            return false
        }
        listener?.onReceiveAd(this)
        return true
    }
}
