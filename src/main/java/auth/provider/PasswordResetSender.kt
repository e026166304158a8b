/*
 * Sends a password-reset request for a given email as a Completable.
 */
package auth.provider

import io.reactivex.rxjava3.core.Completable

interface PasswordResetSender {
    fun sendResetPassword(email: String): Completable
}
