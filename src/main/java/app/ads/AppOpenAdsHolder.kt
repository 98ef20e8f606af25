package app.ads

import android.app.Application
import analytics.AdsSettings

/**
 * The first Application passed is kept; later calls return the same instance.
 */
internal class AppOpenAdsHolder private constructor(
    context: Application
) {
    private val applicationFactory by lazy {
        if (AdsSettings.instance == null) {
            AdsSettings.instance = AdsSettings(context)
        }
        AdsSettings.instance!!
    }
    /**
     * Both managers are fetched on first access, so their instances must exist by then.
     */
    private val admobOpenApp by lazy(AdmobOpenAppHolder)
    private val adxOpenApp by lazy(AdxOpenAppHolder)

    companion object {
        private var instance: AppOpenAdsHolder? = null
        fun getInstance(context: Application): AppOpenAdsHolder =
            instance ?: AppOpenAdsHolder(context).also { instance = it }
    }

}
