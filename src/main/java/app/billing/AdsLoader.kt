package app.billing

/** Switches ads off once premium is owned: the remove-ads dialog itself, and its parent when it is one. */
interface AdsLoader {
    fun loadAds()
}
