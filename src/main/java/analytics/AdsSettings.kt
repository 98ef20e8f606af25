package analytics

import android.content.Context
import app.ads.AppOpenAdsHolder
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/**
 * Shared ads state: the "ads_config" remote config the splash loads (units per placement key,
 * timing) and the ads on/off switch. Ads are off once switched off or on a premium account.
 */
class AdsSettings(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("AppBillingHelper", Context.MODE_PRIVATE)

    /** The parsed "ads_config"; null until it has loaded, and then no ad is requested. */
    var remoteConfig: AdConfig? = null
    val adConfig: AdConfig? get() = remoteConfig

    fun isAdsEnabled(): Boolean =
        prefs.getBoolean(KEY_ADS_ENABLED, true) && !prefs.getBoolean("PREF_IS_PREMIUM_ACCOUNT", false)

    fun setAdsEnabled(enabled: Boolean) {
        prefs.edit().putBoolean(KEY_ADS_ENABLED, enabled).apply()
    }

    /** Takes the "ads_config" JSON value (see [AdConfig]); one that does not parse gives no units. */
    fun setAdsConfig(json: String?) {
        remoteConfig = try {
            Gson().fromJson(json, AdConfig::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
        AppOpenAdsHolder.instance?.loadUnits()
    }

    companion object {
        private const val KEY_ADS_ENABLED = "PREF_ADS_ENABLED"

        @JvmField
        var instance: AdsSettings? = null

        @JvmStatic
        fun getInstance(context: Context): AdsSettings =
            instance ?: AdsSettings(context).also { instance = it }
    }
}
