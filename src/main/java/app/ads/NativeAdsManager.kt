/*
 * Loads native ads for a config key and keeps the latest loaded provider per key in loadedAds.
 * loadAd looks up the key's unit list in the remote config held by the shared AdsSettings, copies
 * it and passes it to loadFirstAvailable. That method creates a provider for the first enabled
 * unit's network and moves on to the next unit each time loading fails. A successful load is
 * cached before the caller's callback hears of it. AdsFacade.showNative reads, renders and removes
 * that cache entry.
 */
package app.ads

import android.app.Activity
import android.content.Context
import analytics.AdUnit
import analytics.AdsSettings
import app.ads.admob.AdmobNativeAd
import app.ads.adx.AdxNativeAd
import app.ads.base.NativeAdProvider
import app.ads.base.NativeLoadListener
import app.ads.custom.CustomNativeAd
import app.config.AppGlobals
import java.util.Locale

internal class NativeAdsManager(
    context: Context
) {
    val settings: AdsSettings
    val loadedAds: MutableMap<String, NativeAdProvider>

    init {
        if (AdsSettings.instance == null) {
            AdsSettings.instance = AdsSettings(context)
        }
        settings = AdsSettings.instance!!
        loadedAds = HashMap()
    }

    fun loadAd(activity: Activity, configKey: String, callback: LoadCallback<NativeAdProvider>?) {
        val remoteConfig = settings.remoteConfig
        // No check is made for an ad that is already cached, so a successful load overwrites the
        // key's entry.
        if (remoteConfig != null && settings.isAdsEnabled()) {
            var units: List<AdUnit>? = null
            if (configKey.isNotEmpty()) {
                val adUnits = remoteConfig.adUnits
                if (adUnits != null && adUnits.containsKey(configKey)) {
                    units = adUnits[configKey]
                }
            }
            // These early exits skip onSuccess and onFailure and run the RunnableCallback's onDone
            // directly, so a caller waiting on onDone still hears back when nothing can load.
            if (units == null) {
                (callback as RunnableCallback?)?.onDone?.run()
                return
            }
            // Copied so that the removals in loadFirstAvailable leave the config's list untouched.
            val candidates = ArrayList(units)
            if (candidates.isEmpty()) {
                (callback as RunnableCallback?)?.onDone?.run()
                return
            }
            loadFirstAvailable(activity, configKey, candidates, object : LoadCallback<NativeAdProvider> {
                override fun onSuccess(value: NativeAdProvider) {
                    // The ad is cached first, so a callback such as the one in
                    // AdsFacade.loadNative finds it in loadedAds when it calls showNative.
                    loadedAds[configKey] = value
                    callback?.onSuccess(value)
                }

                override fun onFailure(error: Exception?) {
                    callback?.onFailure(error)
                }
            })
            return
        }
        (callback as RunnableCallback?)?.onDone?.run()
    }

    // Tries the enabled units in order, dropping each one that fails to load
    private fun loadFirstAvailable(
        activity: Activity,
        configKey: String,
        units: MutableList<AdUnit>,
        callback: LoadCallback<NativeAdProvider>?
    ) {
        // The recursion ends because each failed unit is removed. Once no enabled unit is left,
        // onFailure receives a NullPointerException; the same exception is used when the network
        // is unknown.
        val unit = units.firstOrNull { it.enabled }
        if (unit == null) {
            callback?.onFailure(NullPointerException("Ads unit is null"))
            return
        }
        val network = unit.network
        var type: AdNetwork? = null
        if (network != null) {
            // Network names match enum names regardless of case. A null or unrecognized network
            // leaves type null and goes to the else branch.
            type = AdNetwork.values().firstOrNull {
                it.name.lowercase(Locale.getDefault()) == network.lowercase(Locale.getDefault())
            }
        }
        val provider: NativeAdProvider? = when (type) {
            // testMode replaces the configured unit id with a fixed one. AppGlobals.analyticsConfig must be
            // set or this throws.
            AdNetwork.ADMOB -> if (AppGlobals.analyticsConfig!!.testMode) {
                AdmobNativeAd("ca-app-pub-3940256099942544/2247696110")
            } else {
                AdmobNativeAd(unit.unitId)
            }
            AdNetwork.CUSTOM -> CustomNativeAd(null)
            AdNetwork.ADX -> if (AppGlobals.analyticsConfig!!.testMode) {
                AdxNativeAd("/6499/example/native")
            } else {
                AdxNativeAd(unit.unitId)
            }
            else -> null
        }
        if (provider == null) {
            callback?.onFailure(NullPointerException("Ads unit is null"))
            return
        }
        provider.load(activity, object : NativeLoadListener {
            override fun onLoaded(view: NativeAdProvider) {
                callback?.onSuccess(view)
            }

            override fun onError(message: String?) {
                units.remove(unit)
                loadFirstAvailable(activity, configKey, units, callback)
            }
        })
    }
}
