/*
 * Realm-persisted list of user profiles keyed by id, with a count stored apart from the list.
 * unblockedUsers derives the filtered subset when it is read.
 */
package app.comment.model

import app.blocking.model.UserBlockStatus
import f.a.e.i3.user.model.UserProfileEntity as UserProfile
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.PrimaryKey

open class UserBlockList() : RealmObject() {

    @PrimaryKey
    var id: String = ""
    var users: RealmList<UserProfile> = RealmList()
    var count: Long = 0

    // Users that are neither blocking nor blocked
    val unblockedUsers: RealmResults<UserProfile>
        get() {
            // Each access runs a fresh query through each profile's blockStatus link, so the
            // results follow the current stored state.
            return users
                .where()
                .equalTo("${UserProfile::blockStatus.name}.${UserBlockStatus::isBlocking.name}", false)
                .and()
                .equalTo("${UserProfile::blockStatus.name}.${UserBlockStatus::isBlocked.name}", false)
                .findAll()
        }
}
