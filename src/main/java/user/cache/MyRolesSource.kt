/*
 * Read-only access to the stored own roles, with no save call.
 */
package user.cache

import f.a.e.i3.user.model.UserRoles
import io.realm.RealmResults

interface MyRolesSource {
    fun get(): RealmResults<UserRoles>
}
