/*
 * Saves the own roles from a user proto and reads them back.
 */
package user.cache

import f.a.e.i3.user.model.UserRoles
import fm.awa.data.proto.UserProto
import io.realm.RealmResults

interface MyRolesRepository {
    fun get(): RealmResults<UserRoles>
    fun saveMyRoles(user: UserProto)
}
