// Stand-in for the Google Mobile Ads SDK (not served here): outcome of an interstitial load.
package com.google.android.gms.ads.interstitial

import com.google.android.gms.ads.LoadAdError

abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(ad: InterstitialAd) {}
    open fun onAdFailedToLoad(loadError: LoadAdError) {}
}
