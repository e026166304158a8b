/*
 * Forwards the room ID and media track ID unchanged, in that order, to the room connection's
 * joinRoomWithPassword and returns its Completable.
 */
package app.room.action

import app.room.RoomConnection
import io.reactivex.rxjava3.core.Completable

class RealtimeTrackActionImpl(
    private val roomRealtimeCommand: RoomConnection
) : RealtimeTrackAction {
    override fun requestTrack(roomId: String, mediaTrackId: String): Completable {
        return roomRealtimeCommand.joinRoomWithPassword(roomId, mediaTrackId)
    }
}
