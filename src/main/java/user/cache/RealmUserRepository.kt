/*
 * Stores the detailed user record in Realm, stamped with the clock's current millis, and reads it
 * back by id. Saving also keeps a profile entity for the same id in step.
 */
package user.cache

import app.Clock
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.user.profile.convert.UserDetailConverter
import f.a.e.i3.user.model.UserProfileEntity
import f.a.e.i3.user.model.UserRecord
import fm.awa.data.proto.UserProto
import io.realm.RealmResults

class RealmUserRepository(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val userConverter: UserDetailConverter
) : BaseRealmRepository(realmUtil),
    UserRepository {

    override fun getUser(userId: String): RealmResults<UserRecord> = queryList {
        RealmQueries.findAllById(
            it,
            userId,
            UserRecord::class.java,
        )
    }

    override fun saveUser(proto: UserProto) = runTransaction {
        val user = userConverter.convertUserDetail(proto, clock.millis())
        // Keep the stored profile's block flags in step with the user
        val userProfile = RealmQueries.findFirstById(it, user.id, UserProfileEntity::class.java)
            ?: UserProfileEntity().also { profile -> profile.id = user.id }

        // With no stored profile, the fallback entity has only id set, so these take its default
        // flag values and that new profile is inserted below.
        user.blocking = userProfile.isBlocking
        user.blocked = userProfile.isBlocked

        it.insertOrUpdate(user)
        it.insertOrUpdate(userProfile)
    }
}
