/*
 * Serves profile lookups straight from UserProfileRepository, passing the user id through and
 * returning its RealmResults unchanged.
 */
package app.user.profile

import user.cache.UserProfileRepository
import f.a.e.i3.user.model.UserProfileEntity
import io.realm.RealmResults

class UserProfileProviderImpl(private val userProfileRepository: UserProfileRepository) : UserProfileProvider {

    override fun fetchUserProfile(userId: String): RealmResults<UserProfileEntity> {
        return userProfileRepository.getUserProfile(userId)
    }

}
