package app.billing

import billing.AdsRefresher

/** The remove-ads dialog's name for [AdsRefresher]: switches ads off once premium is owned. */
interface AdsLoader : AdsRefresher {
    fun loadAds()

    override fun refreshAds() = loadAds()
}
