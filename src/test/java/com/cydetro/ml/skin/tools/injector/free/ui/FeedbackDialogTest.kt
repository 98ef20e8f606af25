package com.cydetro.ml.skin.tools.injector.free.ui

import android.content.Intent
import android.os.Looper
import com.cydetro.ml.skin.tools.injector.free.MainActivity
import app.ui.FeedbackDialog
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeedbackDialogTest {
    @Test
    fun sendOpensEmailWithTypedText() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val sheet = FeedbackDialog()
        sheet.show(activity.supportFragmentManager, "BottomSheetDialogFeedback")
        shadowOf(Looper.getMainLooper()).idle()
        sheet.binding!!.editText.setText("Skins do not load")
        sheet.binding!!.relativeLayout2.performClick()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND_MULTIPLE, intent.action)
        assertEquals("mailto:", intent.selector!!.dataString)
        assertArrayEquals(arrayOf("support@mail.example"), intent.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Skins do not load", intent.getStringExtra(Intent.EXTRA_TEXT))
    }
}
