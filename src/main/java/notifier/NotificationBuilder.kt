package notifier

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.cydetro.ml.skin.tools.injector.free.R

/** Builds a push notification on the given channel, with the app's small icon. */
class NotificationBuilder(context: Context, channelId: String) {
    private val builder = NotificationCompat.Builder(context, channelId)
        .setSmallIcon(R.drawable.ic_notification)

    /** Opened when the notification is tapped. */
    var contentIntent: PendingIntent? = null

    fun setTitle(title: String) = apply { builder.setContentTitle(title) }

    fun setText(text: String) = apply { builder.setContentText(text) }

    fun setAutoCancel(autoCancel: Boolean) = apply { builder.setAutoCancel(autoCancel) }

    fun setSound(sound: Uri?) = apply { builder.setSound(sound) }

    fun build(): Notification = builder.setContentIntent(contentIntent).build()
}
