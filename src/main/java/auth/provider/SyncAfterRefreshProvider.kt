/*
 * Runs one argument-free operation, reported as a Completable.
 */
package auth.provider

import io.reactivex.rxjava3.core.Completable

interface SyncAfterRefreshProvider {
    fun invoke(): Completable
}
