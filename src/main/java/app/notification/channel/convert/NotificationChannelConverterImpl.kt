/*
 * Maps each Channel to one NotificationChannel, resolving id, name, description and group through
 * the Context. Every channel gets vibration and lights off and public lock-screen visibility.
 */
package app.notification.channel.convert

import android.app.Notification
import android.app.NotificationChannel
import android.content.Context
import fm.awa.data.notification_channel.dto.Channel

class NotificationChannelConverterImpl(
    private val context: Context
) : NotificationChannelConverter {

    override fun toStandalone(channels: List<Channel>): List<NotificationChannel> =
        channels.map { channel ->
            NotificationChannel(
                channel.id(context),
                channel.name(context),
                channel.importance
            ).apply {
                // Without a description, the platform default is left in place.
                if (channel.hasDescription()) {
                    description = channel.description(context)
                }
                enableVibration(false)
                enableLights(false)
                setShowBadge(channel.showBadge)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                // Uses the same id(context) as NotificationChannelGroupConverterImpl, so the group
                // must exist first.
                group = channel.group.id(context)
            }
        }
}
