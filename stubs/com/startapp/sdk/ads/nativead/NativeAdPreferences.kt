// Stand-in for the Start.io (StartApp) SDK (not served here): native request options.
package com.startapp.sdk.ads.nativead

import com.startapp.sdk.adsbase.model.AdPreferences

class NativeAdPreferences : AdPreferences() {
    internal var adsNumber = 1

    fun setAdsNumber(number: Int): NativeAdPreferences = apply { adsNumber = number }
    fun setAutoBitmapDownload(enabled: Boolean): NativeAdPreferences = this
    fun setPrimaryImageSize(size: Int): NativeAdPreferences = this
}
