/*
 * Read contract returning the stored notification stat as Realm results.
 */
package app.notification

import app.notification.model.NotificationStat
import io.realm.RealmResults

interface NotificationStatStore {
    fun get(): RealmResults<NotificationStat>
}
