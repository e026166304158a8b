/*
 * Builds every notification on the automatic music recognition channel, so NotificationDisplay and
 * LowBatteryReceiver share the same icons, group, priority and expanded-text style. Callers supply
 * the title, the text and whether a tap dismisses it. Without a pending intent, the default opens
 * MainActivity.
 */
package app.recognition.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import fm.awa.data.notification.dto.NotificationGroup
import fm.awa.data.notification.dto.setGroup
import fm.awa.data.notification_channel.dto.Channel
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.main.MainActivity

object NotificationFactory {

    fun buildNotification(
        context: Context,
        title: String,
        message: String,
        isAutoCancel: Boolean,
        pendingIntent: PendingIntent = createContentIntent(context)
    ): Notification {
        return NotificationCompat
            .Builder(context, Channel.AUTO_MUSIC_RECOGNITION.id(context))
            .setContentIntent(pendingIntent)
            .setSmallIcon(fm.awa.common.R.drawable.ic_status_bar_24dp)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
            .setContentTitle(title)
            .setContentText(message)
            .setGroup(NotificationGroup.AUTO_MUSIC_RECOGNITION)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(isAutoCancel)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setOnlyAlertOnce(false)
            .build()
    }

    fun createContentIntent(context: Context): PendingIntent {
        // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier matching pending intent, so
        // taps on older notifications built here stop working.
        return PendingIntent.getActivity(
            context,
            0,
            MainActivity.createIntent(context),
            PendingIntent.FLAG_CANCEL_CURRENT
        )
    }
}
