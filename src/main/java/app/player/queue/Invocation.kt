/*
 * Single-method contract for an action that runs as a Completable.
 */
package app.player.queue

import io.reactivex.rxjava3.core.Completable

interface Invocation {
    fun invoke(): Completable
}
