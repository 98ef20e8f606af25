package app.ads

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import analytics.AdsSettings

/**
 * The first Application passed is kept; later calls return the same instance.
 */
internal class AppOpenAdsHolder(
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

    init {
        // The managers hear the app come to the foreground from the process lifecycle.
        ProcessLifecycleOwner.get().lifecycle.addObserver(admobOpenApp)
        ProcessLifecycleOwner.get().lifecycle.addObserver(adxOpenApp)
    }

    /** Hands the "open_app" unit of the loaded ads config to the manager of its network. */
    fun loadUnits() {
        if (!applicationFactory.isAdsEnabled()) return
        val unit = applicationFactory.remoteConfig?.adUnits?.get("open_app")?.firstOrNull { it.enabled } ?: return
        if (AdNetwork.ADX.name.equals(unit.network, true)) {
            adxOpenApp.loadAd(unit.unitId, null)
        } else {
            admobOpenApp.loadAd(unit.unitId, null)
        }
    }

    companion object {
        var instance: AppOpenAdsHolder? = null
        fun getInstance(context: Application): AppOpenAdsHolder =
            instance ?: AppOpenAdsHolder(context).also { instance = it }
    }

}
