/*
 * Contract for turning ChannelGroup values into platform NotificationChannelGroup objects, one per
 * value.
 */
package app.notification.channel.convert

import android.app.NotificationChannelGroup
import fm.awa.data.notification_channel.dto.ChannelGroup

interface NotificationChannelGroupConverter {
    fun toStandalone(channelGroups: List<ChannelGroup>): List<NotificationChannelGroup>
}
