/*
 * Query contract returning unread and deleted megaphone rows as Realm results.
 */
package app.notification

import app.notification.model.MegaphoneRow
import io.realm.RealmResults

interface MegaphoneRowStore {
    fun getUnreadRows(): RealmResults<MegaphoneRow>
    fun getDeletedRows(): RealmResults<MegaphoneRow>
}
