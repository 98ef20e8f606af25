package app.ads.custom

/** The custom network's native ad: the Start.io adapter. */
typealias CustomNativeAd = app.ads.startapp.NativeAdLoader
