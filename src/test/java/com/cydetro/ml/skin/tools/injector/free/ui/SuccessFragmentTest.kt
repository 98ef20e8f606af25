package com.cydetro.ml.skin.tools.injector.free.ui

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import app.config.GameVersion
import app.config.GamePackages
import com.cydetro.ml.skin.tools.injector.free.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SuccessFragmentTest {
    private lateinit var host: ScreenHost

    @Before
    fun setUp() {
        GameVersion.selected = 1
        // Reached from the download screen, so a plain back would not land on Home.
        host = ScreenHost(R.id.successFragment, null, via = R.id.downloadFragment)
    }

    private fun tap(id: Int) {
        host.activity.findViewById<View>(id)!!.performClick()
        host.idle()
    }

    @Test
    fun openGameStartsTheChosenVersionOrSaysItIsMissing() {
        tap(R.id.buttonOpenGame)
        assertEquals("The game is not installed", ShadowToast.getTextOfLatestToast())

        val game = ComponentName(GamePackages.forVersion(1), "Main")
        shadowOf(host.activity.packageManager).apply {
            addActivityIfNotPresent(game)
            addIntentFilterForActivity(game, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        tap(R.id.buttonOpenGame)
        assertEquals(GamePackages.forVersion(1), shadowOf(host.activity).nextStartedActivity.component!!.packageName)
    }

    @Test
    fun reportOpensFeedbackAndModMoreOrBackReturnHome() {
        tap(R.id.buttonReportProblem)
        assertNotNull(host.activity.supportFragmentManager.findFragmentByTag("BottomSheetDialogFeedback"))

        tap(R.id.buttonModMore)
        assertEquals(R.id.homeFragment, host.nav.currentDestination!!.id)

        host.nav.navigate(R.id.downloadFragment)
        host.nav.navigate(R.id.successFragment)
        host.idle()
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.idle()
        assertEquals(R.id.homeFragment, host.nav.currentDestination!!.id)
    }
}
