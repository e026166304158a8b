/*
 * Contract for turning either a stored V5 proto or the device's notification channels and groups
 * into the same RemotePushSetting shape.
 */
package f.a.e.notification.mapping

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import f.a.e.notification.model.RemotePushSetting
import fm.awa.data.proto.NotificationSettingV5Proto

interface NotificationSettingDecoder {
    fun fromProto(proto: NotificationSettingV5Proto): RemotePushSetting

    fun fromChannels(channels: List<NotificationChannel>, groups: List<NotificationChannelGroup>): RemotePushSetting
}
