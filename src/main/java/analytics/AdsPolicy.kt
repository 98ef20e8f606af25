package analytics

import android.content.Context

/** Gate for full-screen ads: they show only while ads are on (see [AdsSettings]). */
class AdsPolicy(context: Context) {
    private val settings = AdsSettings.getInstance(context)

    fun shouldShowAds(): Boolean = settings.isAdsEnabled()

    companion object {
        @JvmField
        var instance: AdsPolicy? = null
    }
}
