package com.cydetro.ml.skin.tools.injector.free.ui

import android.content.Intent
import app.config.GameVersion
import androidx.recyclerview.widget.RecyclerView
import app.moreapps.MoreAppsFragment
import com.cydetro.ml.skin.tools.injector.free.MainActivity
import com.cydetro.ml.skin.tools.injector.free.R
import com.cydetro.ml.skin.tools.injector.free.ui.selectversion.SelectVersionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectVersionScreenTest {
    private lateinit var activity: MainActivity
    private val screen get() = Screens.current(activity) as SelectVersionFragment

    @Before
    fun setUp() {
        activity = Screens.startAtVersionScreen()
    }

    @After
    fun tearDown() = Screens.stop()

    @Test
    fun splashHandsOverAndBackLeavesTheApp() {
        assertTrue(screen.isResumed)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    private fun pickVersion(card: (SelectVersionFragment) -> android.view.View, version: Int) {
        GameVersion.selected = 1 - version
        card(screen).performClick()
        assertTrue(Screens.await { Screens.nav(activity).currentDestination?.id == R.id.homeFragment })
        assertEquals(version, GameVersion.selected)
    }

    @Test
    fun globalCardPicksGlobalAndOpensHome() = pickVersion({ it.binding!!.cardViewGlobal }, 0)

    @Test
    fun vnCardPicksVnAndOpensHome() = pickVersion({ it.binding!!.cardViewVietNam }, 1)

    @Test
    fun shareIconSharesTheApp() {
        screen.binding!!.ivShare.performClick()
        var started: Intent? = null
        assertTrue(Screens.await { shadowOf(activity).nextStartedActivity?.also { started = it } != null })
        assertEquals(Intent.ACTION_CHOOSER, started!!.action)
        val send = started!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains(activity.packageName))
    }

    @Test
    fun websiteIconOpensStorePage() {
        screen.binding!!.ivMore.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://store.example/home/", intent.dataString)
    }

    @Test
    fun moreAppsListsServedAppsAndOpensTheirStorePage() {
        screen.binding!!.ivVietNam.performClick()
        assertTrue(Screens.await { Screens.nav(activity).currentDestination?.id == R.id.moreAppFragment })
        var list: RecyclerView? = null
        assertTrue(Screens.await {
            list = Screens.current(activity).childFragmentManager.fragments.filterIsInstance<MoreAppsFragment>()
                .firstOrNull()?.view as RecyclerView?
            (list?.adapter?.itemCount ?: 0) > 0 && list!!.childCount > 0
        })
        assertEquals(2, list!!.adapter!!.itemCount)
        list!!.getChildAt(1).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("market://details?id=com.example.tinynotes", intent.dataString)

        // A rotation restores the one list instead of stacking a second on it.
        val rotated = Screens.controller.recreate().get()
        assertEquals(1, Screens.current(rotated).childFragmentManager.fragments.filterIsInstance<MoreAppsFragment>().size)
    }
}
