/*
 * Loads interstitial ads for a config key and caches one loaded provider per key in loadedAds.
 * preloadInterstitial reads the key's unit list from the remote config in the shared AdsSettings,
 * copies it and passes it to loadFirstAvailable. That method builds a provider for the first
 * enabled unit's network and falls through to the next unit whenever loading fails.
 * InterstitialLoadCallback stores the result. The show callbacks clear the entry and update
 * showing and lastShownTime, so the key can be preloaded again once its ad has been shown.
 */
package app.ads

import android.app.Activity
import android.content.Context
import analytics.AdUnit
import analytics.AdsSettings
import app.ads.admob.AdmobInterstitialAd
import app.ads.adx.AdxInterstitialAd
import app.ads.base.InterstitialLoadListener
import app.ads.base.InterstitialProvider
import app.ads.custom.CustomInterstitialAd
import app.config.AppGlobals
import java.util.Locale

class InterstitialAdsManager(
    context: Context
) {
    val settings: AdsSettings
    @JvmField
    val loadedAds: MutableMap<String, InterstitialProvider?>

    init {
        if (AdsSettings.instance == null) AdsSettings.instance = AdsSettings(context)
        settings = AdsSettings.instance!!
        loadedAds = HashMap()
    }
    /**
     * True from a show callback's onShown until its onClosed or onFailed.
     */
    var showing = false
    @JvmField
    var lastShownTime = 0L
    val isDisable get() = !settings.isAdsEnabled()

    fun preloadInterstitial(activity: Activity, configKey: String, onDone: Runnable? = null) {
        val remoteConfig = settings.remoteConfig
        // If ads are off or no remote config is loaded, nothing loads and onDone never runs. The
        // same is true for a missing key, an empty unit list or a key that is already cached.
        if (remoteConfig != null && settings.isAdsEnabled()) {
            val adUnits = remoteConfig.adUnits
            val units: List<AdUnit>? =
                if (configKey.isNotEmpty() && adUnits != null && adUnits.containsKey(configKey)) {
                    adUnits[configKey]!!
                } else {
                    null
                }
            if (units != null) {
                // A copy, because loadFirstAvailable removes failed units from the list it
                // receives and the config's own list must stay intact.
                val candidates = ArrayList(units)
                if (!candidates.isEmpty() && !loadedAds.containsKey(configKey)) {
                    loadFirstAvailable(activity, configKey, candidates, InterstitialLoadCallback(this, configKey, onDone))
                }
            }
        }
    }

    // Tries the enabled units in order, dropping each one that fails to load
    private fun loadFirstAvailable(
        activity: Activity,
        configKey: String,
        units: MutableList<AdUnit>,
        callback: InterstitialLoadListener?
    ) {
        // Each failure removes one unit, so the recursion ends. With units [A disabled, B ADMOB, C
        // ADX], B is tried first, then C. If both fail, no enabled unit is left and onError runs.
        val unit = units.firstOrNull { it.enabled }
        if (unit == null) {
            callback?.onError("load ads error, ad was not configured")
            return
        }
        val network = unit.network
        var type: AdNetwork? = null
        if (network != null) {
            // The match ignores case, so "AdX" or "adx" selects ADX. A null or unknown network
            // leaves type null.
            type = AdNetwork.values().firstOrNull {
                it.name.lowercase(Locale.getDefault()) == network.lowercase(Locale.getDefault())
            }
        }
        // testMode swaps the configured unit id for a fixed one. AppGlobals.analyticsConfig must be
        // set or this throws.
        val provider: InterstitialProvider? = when (type) {
            AdNetwork.ADMOB -> if (AppGlobals.analyticsConfig!!.testMode) {
                AdmobInterstitialAd("ca-app-pub-3940256099942544/1033173712")
            } else {
                AdmobInterstitialAd(unit.unitId)
            }
            AdNetwork.CUSTOM -> CustomInterstitialAd(null)
            AdNetwork.ADX -> if (AppGlobals.analyticsConfig!!.testMode) {
                AdxInterstitialAd("/6499/example/interstitial")
            } else {
                AdxInterstitialAd(unit.unitId)
            }
            else -> null
        }
        // An unknown network ends the attempt here with onError; later units in the list are not
        // tried.
        if (provider == null) {
            callback?.onError("load ads error, Ad was not configured")
            return
        }
        provider.load(activity, object : InterstitialLoadListener {
            override fun onError(message: String?) {
                units.remove(unit)
                loadFirstAvailable(activity, configKey, units, callback)
            }

            override fun onLoaded(value: InterstitialProvider?) {
                callback!!.onLoaded(value)
            }
        })
    }
}
