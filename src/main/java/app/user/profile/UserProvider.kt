package app.user.profile

import f.a.e.i3.user.model.UserRecord
import app.realm.d1

/**
 * Looks up a single user record by id, returned as d1.
 */
interface UserProvider {

    fun fetchUser(userId: String): d1<UserRecord>

}
