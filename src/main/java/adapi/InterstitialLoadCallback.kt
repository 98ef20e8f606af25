/*
 * Outcome of an InterstitialAdSource load: the loaded source, or a failure message.
 */
package adapi

interface InterstitialLoadCallback {
    fun onAdLoaded(source: InterstitialAdSource)
    fun onAdFailedToLoad(message: String?)
}
