package app.ads.custom

/** The custom network's interstitial: the Start.io adapter. */
typealias CustomInterstitialAd = app.ads.startapp.InterstitialAd
