/*
 * Brings the system's notification channels in line with the app's enums. It removes every id
 * listed in DeletedChannel and DeletedChannelGroup, then creates the groups from ChannelGroup,
 * then the channels from Channel. The converters build the platform objects, and
 * NotificationChannelApi applies them.
 */
package app.notification.channel

import app.notification.channel.convert.NotificationChannelConverter
import app.notification.channel.convert.NotificationChannelGroupConverter
import app.notification.channel.manager.NotificationChannelApi
import fm.awa.data.notification_channel.dto.Channel
import fm.awa.data.notification_channel.dto.ChannelGroup
import fm.awa.data.notification_channel.dto.DeletedChannel
import fm.awa.data.notification_channel.dto.DeletedChannelGroup
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class ChannelSyncImpl(
    private val notificationChannelApi: NotificationChannelApi,
    private val notificationChannelConverter: NotificationChannelConverter,
    private val notificationChannelGroupConverter: NotificationChannelGroupConverter
) : ChannelSync {

    /**
     * Nothing runs until subscription, and the work runs on the IO scheduler. An exception while
     * creating groups or channels ends the Completable with onError.
     */
    override fun sync(): Completable =
        Completable.fromAction(::applySync)
            .subscribeOn(Schedulers.io())

    /**
     * Groups are created before channels because each converted channel carries its group's id.
     */
    private fun applySync() {
        // まず存在チェックせずに全削除を試みる
        try {
            // Deletion runs without checking whether the ids exist, and failures are only logged
            // so creation still runs. If channel deletion throws, group deletion is skipped.
            notificationChannelApi.deleteChannelByIds(DeletedChannel.values().map { it.id })
            notificationChannelApi.deleteChannelGroupByIds(DeletedChannelGroup.values().map { it.id })
        } catch (e: Exception) {
            Timber.e(e)
        }

        // グループを生成
        notificationChannelApi.updateChannelGroups(
            notificationChannelGroupConverter.toStandalone(ChannelGroup.values().asList())
        )

        // チャンネルを生成
        notificationChannelApi.updateChannels(
            notificationChannelConverter.toStandalone(Channel.values().asList())
        )
    }
}
