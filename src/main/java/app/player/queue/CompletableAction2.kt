/*
 * Declares an action that yields a Completable and, being an operator invoke, can be called with
 * plain call syntax.
 */
package app.player.queue

import io.reactivex.rxjava3.core.Completable

interface CompletableAction2 {

    operator fun invoke(): Completable
}
