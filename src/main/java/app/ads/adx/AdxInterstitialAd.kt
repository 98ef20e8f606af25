package app.ads.adx

/** Ad Manager interstitial: served through the same SDK calls as AdMob. */
typealias AdxInterstitialAd = ads.InterstitialAdProvider
