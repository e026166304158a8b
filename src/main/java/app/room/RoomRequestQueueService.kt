/*
 * Declares operations on the room request queue: a full sync for a room, and edits that add,
 * replace or remove request tracks.
 */
package app.room

import fm.awa.data.room.dto.RoomRequestTrack
import io.reactivex.rxjava3.core.Completable

interface RoomRequestQueueService {
    fun syncRoomRequestQueue(roomId: String): Completable
    fun addRequestTracks(roomRequests: List<RoomRequestTrack>, lastId: String): Completable
    fun replaceRequestTracks(requestTracks: List<RoomRequestTrack>): Completable
    fun removeRequestTrack(requestId: String, lastId: String): Completable
}
