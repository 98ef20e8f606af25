/*
 * Robolectric tests that starting MainActivity reaches the selectVersionFragment destination both
 * when the ads config loads and when nothing answers at its address, and check what AdsSettings
 * holds in each case. Each test points the config fetch at a URL through the s1_2.SETTING system
 * property before starting the app. tearDown clears that property and stops the content server, so
 * neither carries into the next test.
 */
package com.cydetro.ml.skin.tools.injector.free.ui.splash

import analytics.AdsSettings
import analytics.session.ConfigStore
import analytics.session.s1_2
import analytics.sdk.RemoteConfig
import com.cydetro.ml.skin.tools.injector.free.MainActivity
import com.cydetro.ml.skin.tools.injector.free.R
import com.cydetro.ml.skin.tools.injector.free.ui.Screens
import contenthost.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class SplashHandOverTest {
    @Before
    fun setUp() {
        // A fresh process's remote config (this JVM keeps statics between tests).
        RemoteConfig.instance = null
        ConfigStore.instance = null
        AdsSettings.instance = null
    }

    @After
    fun tearDown() {
        System.clearProperty(s1_2.SETTING)
        ContentServer.stop()
    }

    /** Starts the app and waits until the splash has handed over; returns the screen reached. */
    private fun startApp(): Int? {
        val nav = Screens.nav(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        Screens.await { nav.currentDestination?.id == R.id.selectVersionFragment }
        return nav.currentDestination?.id
    }

    @Test
    fun splashHandsOverWithTheAdsConfigLoaded() {
        System.setProperty(s1_2.SETTING, ContentServer.start() + "config.json")
        assertEquals(R.id.selectVersionFragment, startApp())
        // The !! chain fails the test with a NullPointerException if the settings, their remote
        // config or the ad unit map is missing.
        assertNotNull(AdsSettings.instance!!.remoteConfig!!.adUnits!!["native_game_version"])
    }

    @Test
    fun splashHandsOverWhenTheConfigServerIsDown() {
        // ServerSocket(0) takes a free port and use closes it at once, so the URL names a local
        // port with nothing listening and the config fetch fails.
        System.setProperty(s1_2.SETTING, "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/config.json")
        assertEquals(R.id.selectVersionFragment, startApp())
        // A failed fetch must still leave AdsSettings created, only without a remote config.
        assertNull(AdsSettings.instance!!.remoteConfig)
    }
}
