/*
 * Runs one argument-free sync operation, reported as a Completable.
 */
package auth.provider

import io.reactivex.rxjava3.core.Completable

interface UserSync {
    fun invoke(): Completable
}
