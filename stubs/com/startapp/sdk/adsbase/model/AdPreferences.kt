// Stand-in for the Start.io (StartApp) SDK (not served here): request options.
package com.startapp.sdk.adsbase.model

open class AdPreferences {
    var testMode = false
        private set

    fun setTestMode(enabled: Boolean): AdPreferences = apply { testMode = enabled }
}
