package app.config

import config.AppConfig

/** The app config the start sets; read by the ad managers and the remove-ads screens. */
object AppGlobals {
    @JvmField
    var analyticsConfig: AppConfig? = null
}
