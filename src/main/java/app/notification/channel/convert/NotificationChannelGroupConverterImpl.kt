/*
 * Maps each ChannelGroup to a NotificationChannelGroup with the id and name it resolves through
 * the Context. Order and count match the input list.
 */
package app.notification.channel.convert

import android.app.NotificationChannelGroup
import android.content.Context
import fm.awa.data.notification_channel.dto.ChannelGroup

class NotificationChannelGroupConverterImpl(
    private val context: Context
) : NotificationChannelGroupConverter {

    override fun toStandalone(channelGroups: List<ChannelGroup>): List<NotificationChannelGroup> =
        channelGroups.map {
            NotificationChannelGroup(it.id(context), it.name(context))
        }
}
