package config

import analytics.AdsSettings
import analytics.session.ConfigStore
import analytics.sdk.RemoteConfig
import android.app.Activity

/**
 * Reads the config value [key] (the ads config: units per placement) into the ads settings the
 * ad managers read, then runs [callback]. Without a value (never fetched) no ad unit is set.
 */
class ConfigLoader(val activity: Activity, val key: String, val store: ConfigStore, val callback: Runnable) {
    fun load() {
        AdsSettings.getInstance(activity).setAdsConfig(RemoteConfig.getInstance().getString(key, null))
        callback.run()
    }
}
