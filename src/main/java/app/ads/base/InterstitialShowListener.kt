/*
 * Receives show events from an InterstitialProvider: shown, closed, or failed with a message.
 */
package app.ads.base

interface InterstitialShowListener {
    fun onShown()
    fun onClosed()
    fun onFailed(failed: String?)
}
