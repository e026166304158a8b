/*
 * Declares the contract for syncing one user's profile by user id.
 */
package app.user.profile2

import io.reactivex.rxjava3.core.Completable

interface UserProfileByIdSource {
    operator fun invoke(userId: String): Completable
}
