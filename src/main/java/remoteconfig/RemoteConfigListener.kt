package remoteconfig

import analytics.session.h1_2

/** Runs the client's loader once the config fetch has succeeded, or failed for good. */
class RemoteConfigListener(private val client: RemoteConfigClient) : h1_2.Listener {
    override fun a() = load()

    override fun b(retrying: Boolean) {
        if (!retrying) load()
    }

    override fun d(fromCache: Boolean) = load()

    private fun load() {
        client.loader?.load()
    }
}
