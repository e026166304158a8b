/*
 * Declares changing the password from the current one to a new one.
 */
package auth.provider

import io.reactivex.rxjava3.core.Completable

interface PasswordUpdate {
    fun updatePassword(
        currentPassword: String,
        newPassword: String
    ): Completable
}
