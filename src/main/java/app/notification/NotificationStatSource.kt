/*
 * Contract for fetching the notification stat and for sending a stat update.
 */
package app.notification

import io.reactivex.rxjava3.core.Completable

interface NotificationStatSource {
    fun fetchNotificationStat(): Completable
    fun updateNotificationStat(): Completable
}
