package app.user.profile2

import app.user.profile.UserProfileSyncer
import g.a.u.b.c_2

class UserProfileSourceImpl(private val userProfileCommand: UserProfileSyncer) : UserProfileSource {
    override fun invoke(): c_2 {
        // This is the same sync that UserProfileEditorImpl runs as its last step.
        return userProfileCommand.syncMyProfile()
    }
}
