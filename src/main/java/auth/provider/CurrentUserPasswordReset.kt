/*
 * Runs one argument-free password-reset operation, reported as a Completable.
 */
package auth.provider

import io.reactivex.rxjava3.core.Completable

interface CurrentUserPasswordReset {
    fun invoke(): Completable
}
