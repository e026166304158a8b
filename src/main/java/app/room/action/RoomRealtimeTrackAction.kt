/*
 * Contract for sending one track to the room with the given ID, reported as a Completable.
 */
package app.room.action

import io.reactivex.rxjava3.core.Completable

interface RoomRealtimeTrackAction {
    fun requestRealtimeTrack(roomId: String, trackId: String): Completable
}
