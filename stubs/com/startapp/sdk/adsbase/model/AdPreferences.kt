// Stand-in for the Start.io (StartApp) SDK (not served here): request options.
package com.startapp.sdk.adsbase.model

open class AdPreferences {
    fun setTestMode(enabled: Boolean): AdPreferences = this
}
