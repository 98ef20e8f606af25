package app.ads

import android.content.Context
import analytics.AdsSettings

/** Banner ads: no screen has a banner slot; it only holds the shared settings. */
internal class BannerAdsManager(context: Context) {
    val settings = AdsSettings.getInstance(context)
}
