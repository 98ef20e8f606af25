package com.cydetro.ml.skin.tools.injector.free.ui

import android.content.Intent
import android.os.Looper
import com.cydetro.ml.skin.tools.injector.free.MainActivity
import com.cydetro.ml.skin.tools.injector.free.ui.selectversion.RateAppFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RateAppDialogTest {
    private fun rate(stars: Float): Pair<MainActivity, RateAppFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = RateAppFragment()
        dialog.show(activity.supportFragmentManager, "RateAppFragment")
        shadowOf(Looper.getMainLooper()).idle()
        dialog.binding!!.ratingBar.rating = stars
        dialog.binding!!.ivSend.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to dialog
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
