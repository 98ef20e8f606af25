package app.ads.admob

/** AdMob interstitial: the body is [ads.InterstitialAdProvider]. */
typealias AdmobInterstitialAd = ads.InterstitialAdProvider
