/*
 * Adapts a Runnable to LoadCallback, running it after success or failure and ignoring the value
 * and the error.
 */
package app.ads

import app.ads.base.NativeAdProvider

internal class RunnableCallback(
    val onDone: Runnable?
) : LoadCallback<NativeAdProvider> {
    override fun onSuccess(value: NativeAdProvider) {
        onDone?.run()
    }

    override fun onFailure(error: Exception?) {
        onDone?.run()
    }
}
