package app.user.profile2

import app.user.profile.UserProfileSyncer
import g.a.u.b.c_2

class UserProfileByIdSourceImpl(private val userProfileCommand: UserProfileSyncer) : UserProfileByIdSource {
    override fun invoke(userId: String): c_2 {
        // userId is passed as given, with no blank or format check here.
        return userProfileCommand.syncUserProfile(userId)
    }
}
