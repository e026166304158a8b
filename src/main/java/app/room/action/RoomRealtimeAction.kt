/*
 * Contract for a realtime request that takes a room ID, a track ID and a request ID, reported as a
 * Completable.
 */
package app.room.action

import io.reactivex.rxjava3.core.Completable

interface RoomRealtimeAction {
    fun requestRealtimeTrackAction(
        roomId: String,
        trackId: String,
        requestId: String
    ): Completable
}
