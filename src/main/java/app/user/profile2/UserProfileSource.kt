/*
 * Declares the contract for syncing the current user's own profile.
 */
package app.user.profile2

import io.reactivex.rxjava3.core.Completable

interface UserProfileSource {
    operator fun invoke(): Completable
}
