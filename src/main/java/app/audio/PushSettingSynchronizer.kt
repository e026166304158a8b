package app.audio

import f.a.e.notification.model.RemotePushSetting
import g.a.u.b.Completable

interface PushSettingSynchronizer {
    /**
     * Completes without a value, because the fetched setting is stored, not returned.
     */
    fun fetchSettingNotification(): Completable
    fun updateSetting(setting: RemotePushSetting): Completable
    fun pushSetting(setting: RemotePushSetting): Completable
}
