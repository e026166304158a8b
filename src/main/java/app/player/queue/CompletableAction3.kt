/*
 * Declares a no-argument action that is invoked like a function and returns a Completable.
 */
package app.player.queue

import io.reactivex.rxjava3.core.Completable

interface CompletableAction3 {
    operator fun invoke(): Completable
}
