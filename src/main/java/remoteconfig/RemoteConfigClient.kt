package remoteconfig

import android.app.Activity
import analytics.sdk.RemoteConfig
import config.ConfigLoader

/** The splash's handle on the remote config: the loader that runs once the config is in. */
class RemoteConfigClient(val activity: Activity) {
    var loader: ConfigLoader? = null

    /** The remote config; its `a` is the config manager. Needs the started analytics agent. */
    fun getConfig(): RemoteConfig = RemoteConfig.getInstance()
}
