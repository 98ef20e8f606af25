// Stand-in for the Start.io (StartApp) SDK (not served here): events of a shown ad.
package com.startapp.sdk.adsbase.adlisteners

import com.startapp.sdk.adsbase.Ad

interface AdDisplayListener {
    fun adHidden(ad: Ad)
    fun adDisplayed(ad: Ad)
    fun adClicked(ad: Ad)
    fun adNotDisplayed(ad: Ad)
}
