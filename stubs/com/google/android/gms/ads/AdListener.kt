// Stand-in for the Google Mobile Ads SDK (not served here): ad events of a loader.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdFailedToLoad(adError: LoadAdError) {}
}
