/*
 * Thin contract over the system notification manager for creating, deleting and reading channels
 * and channel groups. It is used by ChannelSyncImpl and RemotePushSettingSourceImpl.
 */
package app.notification.channel.manager

import android.app.NotificationChannel
import android.app.NotificationChannelGroup

interface NotificationChannelApi {

    // チャンネル作成
    public fun updateChannels(channels: List<NotificationChannel>)

    // チャンネル削除
    public fun deleteChannelByIds(channelIds: List<String>)

    // チャンネル取得
    public fun getChannels(): List<NotificationChannel>

    // グループ作成
    public fun updateChannelGroups(groups: List<NotificationChannelGroup>)

    // グループ削除
    public fun deleteChannelGroupByIds(groupIds: List<String>)

    // グループ取得
    public fun getChannelGroups(): List<NotificationChannelGroup>

    /**
     * NotificationChannelApiImpl answers this with NotificationManager.areNotificationsEnabled().
     */
    public fun areNotificationsEnabled2(): Boolean
}
