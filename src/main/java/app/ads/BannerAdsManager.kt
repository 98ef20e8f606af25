package app.ads

import android.content.Context

/** Banner ads: no screen has a banner slot, so it has nothing to do. */
internal class BannerAdsManager(context: Context)
