/*
 * Contract for running a room command keyed by room id as a Completable.
 */
package app.room.action

import io.reactivex.rxjava3.core.Completable

interface RoomCommandUseCase {
    fun runRoomCommand(roomId: String): Completable
}
