/*
 * Builds the ongoing download notification from a track count. The optional notification field
 * lets a caller keep the built Notification next to the count it came from. createNotification
 * picks a message from the count, makes a tap open an activity for the deep link, and assembles a
 * max-priority notification on the download-content channel and group.
 */
package app.notification.download

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import app.download.service2.R
import fm.awa.data.notification.dto.NotificationGroup
import fm.awa.data.notification.dto.setGroup
import fm.awa.data.notification_channel.dto.Channel

data class DownloadContentNotification(
    val count: Long,
    val notification: Notification? = null,
) {
    fun createNotification(context: Context): Notification {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("fmawa://downloading"),
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse one PendingIntent and
        // replace its intent data.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT,
        )
        val message =
            if (count < 0) {
                context.getString(R.string.downloading_notification_message)
            } else {
                // Only exactly 1 takes the singular string; 0 and any count of 2 or more use the
                // other form, e.g. 3 formats the other string with 3.
                val tracksCount = if (count == 1L) {
                    context.getString(R.string.downloading_quantity_tracks_one, count)
                } else {
                    context.getString(R.string.downloading_quantity_tracks_other, count)
                }
                // The chosen quantity phrase is put into the message that carries a count.
                context.getString(R.string.downloading_notification_message_with_count, tracksCount)
            }
        return NotificationCompat.Builder(context, Channel.DOWNLOAD_CONTENT.id(context))
            .setContentIntent(pendingIntent)
            .setSmallIcon(R.drawable.ic_download_noti_24)
            .setContentTitle(context.getString(R.string.downloading_notification_title))
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setGroup(NotificationGroup.DOWNLOAD_CONTENT)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setAutoCancel(false)
            .setOnlyAlertOnce(false)
            .setShowWhen(false)
            .build()
    }
}
