package f.a.e.blocking

import app.blocking.model.UserProfile
import app.realm.d1

/**
 * Read side of the blocking-users list that BlockingUsersSync fills.
 */
interface BlockingUsersSource {
    fun get(): d1<UserProfile>
}
