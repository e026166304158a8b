/*
 * Exposes one argument-free operation that reports only completion or failure.
 */
package auth.provider

import io.reactivex.rxjava3.core.Completable

interface FacebookLoginSyncProvider {
    fun invoke(): Completable
}
