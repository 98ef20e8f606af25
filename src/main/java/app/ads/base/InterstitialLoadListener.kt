/*
 * Receives the result of an InterstitialProvider load: the provider, or an error message.
 */
package app.ads.base

interface InterstitialLoadListener {
    fun onLoaded(value: InterstitialProvider?)
    fun onError(message: String?)
}
