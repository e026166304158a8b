/*
 * Realm-backed store for the own roles. saveMyRoles converts the whole UserProto into a UserRoles
 * record and writes it with insertOrUpdate inside runTransaction, and get reads it back through
 * MyRolesQuery's fixed key.
 */
package user.cache

import app.data.realm.BaseRealmRepository
import app.data.realm.RealmUtil
import app.user.profile.convert.UserRolesConverter
import f.a.e.i3.user.model.UserRoles
import fm.awa.data.proto.UserProto
import io.realm.RealmResults

class RealmMyRolesRepository(
    realmUtil: RealmUtil,
    private val myRolesConverter: UserRolesConverter
) : BaseRealmRepository(realmUtil),
    MyRolesRepository {

    override fun get(): RealmResults<UserRoles> = queryList(MyRolesQuery)

    override fun saveMyRoles(proto: UserProto) = runTransaction {
        it.insertOrUpdate(myRolesConverter.convertUserRoles(proto))
    }
}
