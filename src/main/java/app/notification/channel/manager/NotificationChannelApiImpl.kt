/*
 * Forwards every NotificationChannelApi call to the NotificationManager obtained from the Context.
 * Creation and reads pass whole lists straight through, while deletion loops over the ids one call
 * at a time.
 */
package app.notification.channel.manager

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context

class NotificationChannelApiImpl(private val context: Context) : NotificationChannelApi {

    override fun updateChannels(channels: List<NotificationChannel>) {
        manager.createNotificationChannels(channels)
    }

    /**
     * An empty list makes no calls, and an exception on one id stops the remaining ids.
     */
    override fun deleteChannelByIds(channelIds: List<String>) {
        channelIds.forEach {
            manager.deleteNotificationChannel(it)
        }
    }

    override fun getChannels(): List<NotificationChannel> =
        manager.notificationChannels

    override fun updateChannelGroups(groups: List<NotificationChannelGroup>) {
        manager.createNotificationChannelGroups(groups)
    }

    override fun deleteChannelGroupByIds(groupIds: List<String>) {
        groupIds.forEach {
            manager.deleteNotificationChannelGroup(it)
        }
    }

    override fun getChannelGroups(): List<NotificationChannelGroup> =
        manager.notificationChannelGroups

    override fun areNotificationsEnabled2() = manager.areNotificationsEnabled()

    private val manager: NotificationManager
        get() = managerLazy.value

    /**
     * Looked up once, on first use of manager, and reused afterwards.
     */
    private val managerLazy =
        lazy { context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager }
}
