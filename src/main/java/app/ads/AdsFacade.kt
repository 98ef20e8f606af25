package app.ads

import android.app.Activity
import android.content.Context
import android.view.View
import analytics.AdsSettings
import com.veltelix.ads.NativeAdView

/**
 * Single entry point for the ad managers; each one is built lazily on first use, so an ad type
 * that is never used never creates its state.
 */
class AdsFacade(context: Context) {
    internal val rewardedAds by lazy { AdConfigHolder(context) }
    private val primaryAds by lazy { TaskCallback(context) }
    private val bannerAds by lazy { BannerAdsManager(context) }
    val interstitialAds by lazy { InterstitialAdsManager(context) }
    internal val nativeAds by lazy { NativeAdsManager(context) }
    companion object {
        @JvmField
        var instance: AdsFacade? = null
        /**
         * The first context passed is the one kept; later calls return the same instance and
         * ignore their context.
         */
        fun getInstance(context: Context): AdsFacade =
            instance ?: AdsFacade(context).also { instance = it }
    }
    fun preloadNative(activity: Activity, key: String) = apply {
        nativeAds.loadAd(activity, key, RunnableCallback(null))
    }
    /**
     * Renders the cached native ad for the key if one exists, otherwise loads one into the view.
     * When ads are disabled the view is hidden.
     */
    fun showNative(activity: Activity, configKey: String, view: NativeAdView): AdsFacade = apply {
        val manager = nativeAds
        if (AdsSettings.instance == null) {
            AdsSettings.instance = AdsSettings(activity)
        }
        val settings = AdsSettings.instance!!
        if (!settings.isAdsEnabled()) {
            view.visibility = View.GONE
        } else if (manager.loadedAds.containsKey(configKey)) {
            val view1 = manager.loadedAds[configKey]
            if (view1 != null) {
                view.visibility = View.VISIBLE
                view1.render(view)
                // Removing the entry means each cached ad is rendered at most once.
                manager.loadedAds.remove(configKey)
            }
            // Load the next ad for this key right after showing the cached one
            manager.loadAd(activity, configKey, null)
        } else {
            loadNative(activity, configKey, view)
        }
    }

    /** Hides the slot, loads an ad for the key and shows it in the slot once it has loaded. */
    fun loadNative(activity: Activity, configKey: String, view: NativeAdView): AdsFacade = apply {
        view.visibility = View.GONE
        nativeAds.loadAd(activity, configKey, RunnableCallback(Runnable {
            if (nativeAds.loadedAds.containsKey(configKey)) showNative(activity, configKey, view)
        }))
    }}
