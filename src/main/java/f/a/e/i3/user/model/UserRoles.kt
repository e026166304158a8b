/*
 * Realm object holding a user's list of roles.
 */
package f.a.e.i3.user.model

import io.realm.annotations.PrimaryKey
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Realm Model
 */
open class UserRoles : RealmObject() {

    @PrimaryKey
    var id = "id"

    val roles: RealmList<UserRole> = RealmList()

    val isStaff: Boolean
        get() {
            // The match is exact and case-sensitive; an empty list gives false.
            return roles.any {
                it.name == "staff"
            }
        }
}
