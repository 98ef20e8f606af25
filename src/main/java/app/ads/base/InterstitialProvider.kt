package app.ads.base

import android.app.Activity

/** One interstitial from one ad network: load it, then show it once. */
interface InterstitialProvider {
    fun load(activity: Activity, listener: InterstitialLoadListener?)
    fun show(activity: Activity, listener: InterstitialShowListener)
}
