/*
 * Contract for saving user profiles, one or a whole list, and reading them by one id or several.
 */
package user.cache

import f.a.e.i3.user.model.UserProfileEntity
import fm.awa.data.proto.UserProfileListV5Proto
import fm.awa.data.proto.UserProfileProto
import io.realm.RealmResults

interface UserProfileRepository {
    fun saveUserProfile(user: UserProfileProto)
    fun saveUserProfileList(users: UserProfileListV5Proto)
    fun getUserProfile(userId: String): RealmResults<UserProfileEntity>
    fun getUserProfiles(userIds: List<String>): RealmResults<UserProfileEntity>
}
