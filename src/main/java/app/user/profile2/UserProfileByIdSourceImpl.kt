/*
 * Forwards the given user id to UserProfileSyncer.syncUserProfile and returns its Completable
 * unchanged.
 */
package app.user.profile2

import app.user.profile.UserProfileSyncer
import io.reactivex.rxjava3.core.Completable

class UserProfileByIdSourceImpl(private val userProfileCommand: UserProfileSyncer) : UserProfileByIdSource {
    override fun invoke(userId: String): Completable {
        return userProfileCommand.syncUserProfile(userId)
    }
}
