package billing

/** Switches ads off once the remove-ads product is owned. */
interface AdsRefresher {
    fun refreshAds()
}
