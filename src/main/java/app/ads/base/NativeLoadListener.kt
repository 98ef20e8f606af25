/*
 * Receives the result of a NativeAdProvider load: the provider, or an error message.
 */
package app.ads.base

interface NativeLoadListener {
    fun onLoaded(view: NativeAdProvider)
    fun onError(message: String?)
}
