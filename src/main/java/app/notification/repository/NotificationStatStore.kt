/*
 * Saves a notification stat and reads back all stored stats.
 */
package app.notification.repository

import app.notification.model.NotificationStat

import io.realm.RealmResults

interface NotificationStatStore {

    fun saveStat(notificationStat: NotificationStat)

    fun get(): RealmResults<NotificationStat>
}
