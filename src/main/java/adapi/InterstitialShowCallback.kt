/*
 * Events of showing an interstitial source: shown, dismissed, or failed with a message.
 */
package adapi

interface InterstitialShowCallback {
    fun onAdShown()
    fun onAdDismissed()
    fun onAdFailedToShow(message: String?)
}
