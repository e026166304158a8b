/*
 * Contract for packing a RemotePushSetting plus a master on/off flag into a V5 proto.
 */
package f.a.e.notification.mapping

import f.a.e.notification.model.RemotePushSetting
import fm.awa.data.proto.NotificationSettingV5Proto

interface NotificationSettingEncoder {
    fun encode(setting: RemotePushSetting, isNotificationEnabled: Boolean): NotificationSettingV5Proto
}
