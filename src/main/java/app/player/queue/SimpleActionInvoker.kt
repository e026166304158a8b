/*
 * Declares a parameterless action called with invoke syntax, returning a Completable.
 */
package app.player.queue

import io.reactivex.rxjava3.core.Completable

interface SimpleActionInvoker {
    operator fun invoke(): Completable
}
