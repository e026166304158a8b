/*
 * Builds a RemotePushSetting from the channels and groups currently registered with the system.
 * They are read fresh on every call, on the caller's thread, and handed to
 * NotificationSettingDecoder.fromChannels.
 */
package app.notification.channel

import f.a.e.notification.mapping.NotificationSettingDecoder
import app.notification.channel.manager.NotificationChannelApi

class RemotePushSettingSourceImpl(
    private val notificationChannelApi: NotificationChannelApi,
    private val remotePushSettingConverter: NotificationSettingDecoder
) : RemotePushSettingSource {

    override fun getRemotePushSetting() =
        remotePushSettingConverter.fromChannels(notificationChannelApi.getChannels(), notificationChannelApi.getChannelGroups())
}
