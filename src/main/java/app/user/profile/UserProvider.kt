package app.user.profile

import f.a.e.i3.user.model.UserRecord
import io.realm.RealmResults

/**
 * Looks up a single user record by id, returned as RealmResults.
 */
interface UserProvider {

    fun fetchUser(userId: String): RealmResults<UserRecord>

}
