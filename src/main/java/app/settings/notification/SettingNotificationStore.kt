/*
 * Contract for reading and writing the notification setting proto, using a Single for reads and a
 * Completable for writes.
 */
package app.settings.notification

import fm.awa.data.proto.NotificationSettingV5Proto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface SettingNotificationStore {
    fun getSettingNotification(): Single<NotificationSettingV5Proto>
    fun putSettingNotification(notificationSetting: NotificationSettingV5Proto): Completable
}
