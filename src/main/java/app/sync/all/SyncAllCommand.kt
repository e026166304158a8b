/*
 * Invokable contract that returns one Completable, implemented by SyncAllImpl.
 */
package app.sync.all

import io.reactivex.rxjava3.core.Completable

interface SyncAllCommand {
    operator fun invoke(): Completable
}
