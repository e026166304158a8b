/*
 * Declares one parameterless call that returns a Completable and is invoked as a function.
 */
package app.room.queue

import io.reactivex.rxjava3.core.Completable

fun interface QuaraTiaEventsClearAction {
    operator fun invoke(): Completable
}
