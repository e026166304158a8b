package app.user.profile2

import g.a.u.b.c_2

/**
 * Syncs the current user's own profile, so no user id is needed.
 */
interface UserProfileSource {
    operator fun invoke(): c_2
}
