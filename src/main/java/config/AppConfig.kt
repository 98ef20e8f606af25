package config

/**
 * The app's start-up settings for the ad SDKs, created in MLSTApplication and kept in
 * [app.config.AppGlobals.analyticsConfig].
 */
class AppConfig(val startAppId: String, val assetName: String, val testMode: Boolean) {
    /** Devices that get test ads; null registers none. */
    var testDeviceIds: List<String>? = null
}
