/*
 * Declares three Completable operations for the push notification setting: fetching it, updating
 * it and pushing a RemotePushSetting.
 */
package app.audio

import f.a.e.notification.model.RemotePushSetting
import io.reactivex.rxjava3.core.Completable

interface PushSettingSynchronizer {
    fun fetchSettingNotification(): Completable
    fun updateSetting(setting: RemotePushSetting): Completable
    fun pushSetting(setting: RemotePushSetting): Completable
}
