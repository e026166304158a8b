/*
 * Contract for a no-argument action, called as action(), that reports completion or failure
 * through a Completable.
 */
package app.room.action

import io.reactivex.rxjava3.core.Completable

interface RoomSchedulesAction {
    operator fun invoke(): Completable
}
