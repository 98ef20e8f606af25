package app.ads.admob

/** AdMob native ad: the body is [ads.NativeAdBinder]. */
typealias AdmobNativeAd = ads.NativeAdBinder
