/*
 * Turns each incoming cloud message that carries a notification payload with a non-empty body into
 * a local notification that opens the app's launch activity. Titles default to "Update". Every
 * notification is posted with id 0 on the "Notification" channel, so a newer message replaces the
 * one still shown. Data-only messages produce nothing.
 */
package com.veltelix.analytics.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.os.Build
import android.util.Log

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import notifier.NotificationBuilder

class VeltelixFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            (it.body ?: "").let { content ->
                val title: String = it.title ?: "Update"

                // An empty or missing body skips the message entirely.
                if (content.isNotEmpty()) {
                    // Create an explicit intent for an Activity in your app
                    var restartActivityClass: Class<*>? = null
                    try {
                        // The class comes from this package's launch intent. Only
                        // ClassNotFoundException is caught, and without a launch component
                        // restartActivityClass stays null.
                        val packageManager: PackageManager = packageManager
                        val launchIntent =
                            packageManager.getLaunchIntentForPackage(packageName)
                        if (launchIntent != null && launchIntent.component != null) {
                            restartActivityClass =
                                Class.forName(launchIntent.component?.className!!)
                        }
                    } catch (e: ClassNotFoundException) {
                        Log.e(
                            "Fail: ",
                            "Failed when resolving the restart activity class via getLaunchIntentForPackage, stack trace follows!",
                            e
                        )
                    }

                    val intent = Intent(this, restartActivityClass)
                    // CLEAR_TOP finishes any activities above the target if it is already in the
                    // task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // FLAG_ONE_SHOT lets this pending intent be sent only once; Android 12 and
                    // later also require it to be marked immutable.
                    val pendingIntent: PendingIntent = PendingIntent.getActivity(this, 0, intent,
                        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
                    val defaultSoundUri =
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                    // The channel id passed here matches the channel created below.
                    val builder = NotificationBuilder(this, "Notification")
                    builder
                        .setTitle(title)
                        .setText(content)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .contentIntent = pendingIntent
                    val notificationManager: NotificationManager =
                        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // Channels exist only from Android 8.0 (API 26). Creating one with an id that
                    // already exists leaves it in place, so repeating this for each message adds
                    // no second channel.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val channel = NotificationChannel("Notification", "News",
                            NotificationManager.IMPORTANCE_DEFAULT)
                        notificationManager.createNotificationChannel(channel)
                    }
                    // A fixed id of 0 means each post replaces the previous notification from this
                    // service.
                    notificationManager.notify(0, builder.build())

                }

            }
        }
    }
}
