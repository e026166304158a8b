/*
 * Declares a single source that returns stored blocked-user profiles as Realm results.
 */
package f.a.e.blocking

import app.blocking.model.UserProfile
import io.realm.RealmResults

interface BlockingUsersSource {
    fun get(): RealmResults<UserProfile>
}
