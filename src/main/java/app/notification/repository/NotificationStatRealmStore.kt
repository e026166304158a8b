/*
 * Stores notification stat rows in Realm. saveStat inserts a row or overwrites the one with the
 * same primary key inside a transaction. get returns every stored row as live results.
 */
package app.notification.repository

import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.notification.model.NotificationStat

import io.realm.RealmResults

class NotificationStatRealmStore(
        realmUtil: app.data.realm.RealmUtil
) : BaseRealmRepository(realmUtil), NotificationStatStore {

    override fun saveStat(notificationStat: NotificationStat) {
        runTransaction { it.insertOrUpdate(notificationStat) }
    }

    override fun get(): RealmResults<NotificationStat> {
        return queryList { realm ->
            RealmQueries.findAll(realm, NotificationStat::class.java)
        }
    }

}
