/*
 * Realm object holding one role name, which UserRoles.isStaff checks against "staff".
 */
package f.a.e.i3.user.model

import io.realm.RealmObject

/**
 * Realm Model
 */
open class UserRole : RealmObject() {

    var name = ""

    companion object
}
