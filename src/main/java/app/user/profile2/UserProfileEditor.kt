/*
 * Declares the contract for applying a user's edited profile data.
 */
package app.user.profile2

import fm.awa.data.user.dto.EditUserProfile
import io.reactivex.rxjava3.core.Completable

interface UserProfileEditor {
    operator fun invoke(editUserProfile: EditUserProfile): Completable
}
