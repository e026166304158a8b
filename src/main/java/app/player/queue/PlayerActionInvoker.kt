/*
 * Declares a parameterless player action called with invoke syntax, returning a Completable.
 */
package app.player.queue

import io.reactivex.rxjava3.core.Completable

interface PlayerActionInvoker {
    operator fun invoke(): Completable
}
