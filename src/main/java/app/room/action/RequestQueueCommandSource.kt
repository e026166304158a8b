/*
 * Contract for an invokable request-queue command that takes no arguments and returns a
 * Completable.
 */
package app.room.action

import io.reactivex.rxjava3.core.Completable

interface RequestQueueCommandSource {
    operator fun invoke(): Completable
}
