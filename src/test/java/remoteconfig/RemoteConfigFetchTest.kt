package remoteconfig

import analytics.AdsSettings
import analytics.session.AgentCore
import analytics.session.ConfigStore
import analytics.session.e1_2
import analytics.session.i1_2
import analytics.session.n1
import analytics.session.p1_2
import analytics.session.s1_2
import analytics2.RemoteConfig
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Pair
import contenthost.ContentServer
import config.ConfigLoader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.ref.WeakReference
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class RemoteConfigFetchTest {
    private lateinit var activity: Activity
    private var completed = 0

    @Before
    fun setUp() {
        AgentCore.initialized.set(true) // raised by the app's start
        RemoteConfig.instance = null
        AdsSettings.instance = null
        // A plain activity: MainActivity's splash would run a config fetch of its own.
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        System.clearProperty(s1_2.SETTING)
        ContentServer.stop()
    }

    /** Registers a listener with the config manager and fetches, as the splash does; waits for the loader's callback. */
    private fun fetch() {
        ConfigStore.instance = ConfigStore(activity)
        val client = RemoteConfigClient(activity)
        client.loader = ConfigLoader(activity, "ads_config", ConfigStore.instance!!, Runnable { completed++ })
        val manager = client.getConfig().a
        manager.n[RemoteConfigListener(client)] = Pair(n1.c, WeakReference<Handler>(null))
        val fetcher = p1_2(s1_2("https://cfg.flurry.com/sdk/v1/config"), i1_2(manager), manager.l, manager.k)
        fetcher.c(e1_2(fetcher))
        val deadline = System.currentTimeMillis() + 15000
        while (completed == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(1, completed)
    }

    @Test
    fun fetchedConfigGivesEveryPlacementItsAdUnits() {
        System.setProperty(s1_2.SETTING, ContentServer.start() + "config.json")
        fetch()
        val units = AdsSettings.instance!!.remoteConfig!!.adUnits!!
        val placements = listOf("native_game_version", "native_home", "native_pack_list", "native_skin_list",
            "native_download", "native_success", "full_main", "full_download", "open_app")
        assertTrue(units.keys.toString(), units.keys.containsAll(placements))
        assertEquals("admob", units["native_home"]!![0].network)
    }

    @Test
    fun failedFetchStillCompletesWithNoAdUnits() {
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty(s1_2.SETTING, "http://127.0.0.1:$closedPort/config.json")
        fetch()
        assertNull(AdsSettings.instance!!.remoteConfig)
    }
}
