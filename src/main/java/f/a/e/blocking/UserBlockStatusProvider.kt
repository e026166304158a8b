/*
 * Declares access to stored per-user block statuses as Realm results.
 */
package f.a.e.blocking

import app.blocking.model.UserBlockStatus
import io.realm.RealmResults

interface UserBlockStatusProvider {
    fun observeUserBlockStatus(): RealmResults<UserBlockStatus>
}
