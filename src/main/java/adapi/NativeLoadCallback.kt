/*
 * Outcome of a NativeAdSource load: the loaded source, or a failure message.
 */
package adapi

interface NativeLoadCallback {
    fun onAdLoaded(source: NativeAdSource)
    fun onAdFailedToLoad(message: String?)
}
