/*
 * Declares changing the account e-mail, with the password sent along.
 */
package auth.provider

import io.reactivex.rxjava3.core.Completable

interface EmailUpdate {
    fun updateEmail(
        email: String,
        password: String
    ): Completable
}
