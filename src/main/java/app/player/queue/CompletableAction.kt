/*
 * Declares an action that produces a Completable when invoked.
 */
package app.player.queue

import io.reactivex.rxjava3.core.Completable

interface CompletableAction {
    operator fun invoke(): Completable
}
