package app.user.profile

import f.a.e.i3.user.model.UserProfileEntity
import app.realm.d1

/**
 * Read access to a cached user profile by id, returned as d1.
 */
interface UserProfileProvider {

    fun fetchUserProfile(userId: String): d1<UserProfileEntity>

}
