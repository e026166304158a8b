/*
 * Writes user profiles from API protos into Realm and reads them back as RealmResults. A single
 * profile is converted with an empty block list. A profile list first has its userBlocks converted
 * and inserted, then passed to the profile conversion in the same runTransaction block.
 */
package user.cache

import app.blocking.convert.UserBlockStatusConverter
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.user.profile.convert.UserProfileConverter
import f.a.e.i3.user.model.UserProfileEntity
import fm.awa.data.proto.UserProfileListV5Proto
import fm.awa.data.proto.UserProfileProto
import io.realm.RealmResults

class RealmUserProfileRepository(
    realmUtil: RealmUtil,
    private val userProfileConverter: UserProfileConverter,
    private val userBlockStatusConverter: UserBlockStatusConverter
) : BaseRealmRepository(realmUtil),
    UserProfileRepository {

    override fun saveUserProfile(proto: UserProfileProto) = runTransaction {
        it.insertOrUpdate(userProfileConverter.convertUserProfile(proto, emptyList()))
    }

    override fun saveUserProfileList(proto: UserProfileListV5Proto) = runTransaction {
        // The same converted list is both stored and passed to convertUserProfiles, so the two
        // share one conversion.
        val blocks = userBlockStatusConverter.convertAll(proto.userBlocks)
        it.insertOrUpdate(blocks)
        it.insertOrUpdate(
            userProfileConverter.convertUserProfiles(
                proto,
                blocks
            )
        )
    }

    override fun getUserProfile(userId: String): RealmResults<UserProfileEntity> = queryList {
        RealmQueries.findAllById(
            it,
            userId,
            UserProfileEntity::class.java,
        )
    }

    override fun getUserProfiles(userIds: List<String>): RealmResults<UserProfileEntity> = queryList {
        // Matches any stored id in userIds. Ids with no stored record are simply absent from the
        // results.
        it.where(UserProfileEntity::class.java).`in`("id", userIds.toTypedArray()).findAll()
    }
}
