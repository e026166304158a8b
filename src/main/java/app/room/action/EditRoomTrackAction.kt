/*
 * Contract for sending tracks to the room with the given ID, with the result reported as a
 * Completable.
 */
package app.room.action

import io.reactivex.rxjava3.core.Completable

interface EditRoomTrackAction {
    fun requestEditRoomTracks(roomId: String): Completable
}
