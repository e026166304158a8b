package app.user.profile

import f.a.e.i3.user.model.UserProfileEntity
import io.realm.RealmResults

/**
 * Read access to a cached user profile by id, returned as RealmResults.
 */
interface UserProfileProvider {

    fun fetchUserProfile(userId: String): RealmResults<UserProfileEntity>

}
