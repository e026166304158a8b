/*
 * Declares an invoke method that returns a Completable; it is not an operator, so callers must
 * write invoke() explicitly.
 */
package app.player.queue

import io.reactivex.rxjava3.core.Completable

interface CompletableInvoker {

    fun invoke(): Completable
}
