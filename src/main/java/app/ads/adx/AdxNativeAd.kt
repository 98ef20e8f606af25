package app.ads.adx

/** Ad Manager native ad: served through the same SDK calls as AdMob. */
typealias AdxNativeAd = ads.NativeAdBinder
