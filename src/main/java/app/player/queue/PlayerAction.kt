/*
 * Declares a functional interface for a no-argument player command that returns a Completable, so
 * a lambda can implement it.
 */
package app.player.queue

import io.reactivex.rxjava3.core.Completable

fun interface PlayerAction {
    operator fun invoke(): Completable
}
