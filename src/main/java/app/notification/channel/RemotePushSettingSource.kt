/*
 * Contract for reading the current remote push setting as a RemotePushSetting.
 */
package app.notification.channel

import f.a.e.notification.model.RemotePushSetting

interface RemotePushSettingSource {
    fun getRemotePushSetting(): RemotePushSetting
}
