package app.user.profile2

import fm.awa.data.user.dto.EditUserProfile
import g.a.u.b.c_2

/**
 * Applies a profile edit, then its demographics, then syncs again.
 */
interface UserProfileEditor {
    operator fun invoke(editUserProfile: EditUserProfile): c_2
}
