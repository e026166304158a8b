/*
 * Contract for turning Channel values into platform NotificationChannel objects.
 */
package app.notification.channel.convert

import android.app.NotificationChannel
import fm.awa.data.notification_channel.dto.Channel

interface NotificationChannelConverter {
    fun toStandalone(channels: List<Channel>): List<NotificationChannel>
}
