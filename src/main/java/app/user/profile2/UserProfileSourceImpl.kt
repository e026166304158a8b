/*
 * Delegates to UserProfileSyncer.syncMyProfile, the same call UserProfileEditorImpl uses as its
 * final step.
 */
package app.user.profile2

import app.user.profile.UserProfileSyncer
import io.reactivex.rxjava3.core.Completable

class UserProfileSourceImpl(private val userProfileCommand: UserProfileSyncer) : UserProfileSource {
    override fun invoke(): Completable {
        return userProfileCommand.syncMyProfile()
    }
}
