/*
 * Declares two Completable-returning operations per userId, named blocking and blocked.
 */
package app.blocking.source

import io.reactivex.rxjava3.core.Completable

interface BlockStatusSource {
    fun observeBlocking(userId: String): Completable
    fun observeBlocked(userId: String): Completable
}
