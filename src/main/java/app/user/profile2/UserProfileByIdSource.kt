package app.user.profile2

import g.a.u.b.c_2

/**
 * Syncs the profile of the user with the given userId.
 */
interface UserProfileByIdSource {
    operator fun invoke(userId: String): c_2
}
