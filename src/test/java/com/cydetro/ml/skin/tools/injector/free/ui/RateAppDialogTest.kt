package com.cydetro.ml.skin.tools.injector.free.ui

import android.content.Intent
import com.cydetro.ml.skin.tools.injector.free.MainActivity
import com.cydetro.ml.skin.tools.injector.free.ui.selectversion.RateAppFragment
import com.cydetro.ml.skin.tools.injector.free.ui.selectversion.SelectVersionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RateAppDialogTest {
    @After
    fun tearDown() = Screens.stop()

    /** Opens the dialog from the version screen's rate icon, picks the stars and sends. */
    private fun rate(stars: Float): Pair<MainActivity, RateAppFragment> {
        val activity = Screens.startAtVersionScreen()
        val screen = Screens.current(activity)
        (screen as SelectVersionFragment).binding!!.ivRateApp.performClick()
        var dialog: RateAppFragment? = null
        assertTrue(Screens.await {
            dialog = screen.childFragmentManager.findFragmentByTag("RateAppFragment") as RateAppFragment?
            dialog?.binding != null
        })
        dialog!!.binding!!.ratingBar.rating = stars
        dialog!!.binding!!.ivSend.performClick()
        Screens.await { true }
        return activity to dialog!!
    }

    @Test
    fun fiveStarsOpensStorePage() {
        val (activity, dialog) = rate(5f)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=" + activity.packageName, intent.dataString)
        assertFalse(dialog.dialog?.isShowing ?: false)
    }

    @Test
    fun fewerStarsThanksWithToast() {
        val (activity, dialog) = rate(3f)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("Thank you for rating us!", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.dialog?.isShowing ?: false)
    }
}
