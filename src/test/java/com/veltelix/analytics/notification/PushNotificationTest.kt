/*
 * Robolectric tests for VeltelixFirebaseMessagingService. receive builds an FCM notification
 * message from raw bundle keys and passes it to onMessageReceived on a service that Robolectric
 * sets up. It then reads back the one notification held by the shadow NotificationManager. The
 * tests check the channel, title, text, the content intent's target activity and its immutability,
 * and the fallback title.
 */
package com.veltelix.analytics.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import org.robolectric.RuntimeEnvironment
import com.cydetro.ml.skin.tools.injector.free.MainActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    private val manager = RuntimeEnvironment.getApplication()
        .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** Hands the service a notification message as FCM delivers it, and returns what was posted. */
    private fun receive(title: String?, body: String): Notification {
        val data = Bundle().apply {
            // With gcm.n.e set to "1", RemoteMessage treats the bundle as a notification message
            // and exposes its title and body through getNotification.
            putString("gcm.n.e", "1")
            // Leaving the title key out is how the second test reaches the default title.
            title?.let { putString("gcm.n.title", it) }
            putString("gcm.n.body", body)
        }
        Robolectric.setupService(VeltelixFirebaseMessagingService::class.java)
            .onMessageReceived(RemoteMessage(data))
        // single() fails the test if the service posted no notification or more than one.
        return shadowOf(manager).allNotifications.single()
    }

    @Test
    fun messagePostsNotificationThatOpensTheLauncherActivity() {
        val notification = receive("New skins", "Ten new skins")
        assertEquals("Notification", notification.channelId)
        assertEquals("New skins", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Ten new skins", notification.extras.getString(Notification.EXTRA_TEXT))
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertTrue(notification.contentIntent.isImmutable)
    }

    @Test
    fun messageWithoutTitleGetsTheDefaultTitle() {
        val notification = receive(null, "Ten new skins")
        assertEquals("Update", notification.extras.getString(Notification.EXTRA_TITLE))
    }
}
