/*
 * Contract for saving a user from its proto and reading it by id.
 */
package user.cache

import f.a.e.i3.user.model.UserRecord
import fm.awa.data.proto.UserProto
import io.realm.RealmResults

interface UserRepository {
    fun getUser(userId: String): RealmResults<UserRecord>
    fun saveUser(user: UserProto)
}
