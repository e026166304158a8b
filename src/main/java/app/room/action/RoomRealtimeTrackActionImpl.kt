/*
 * Adds a single track to a room by wrapping its ID in a one-element list for addTracks, the same
 * call that receives batches of IDs elsewhere.
 */
package app.room.action

import app.room.RoomConnection
import io.reactivex.rxjava3.core.Completable
import kotlin.collections.listOf

class RoomRealtimeTrackActionImpl(
    private val roomRealtimeCommand: RoomConnection,
) : RoomRealtimeTrackAction {
    override fun requestRealtimeTrack(
        roomId: String,
        trackId: String
    ): Completable {
        return roomRealtimeCommand.addTracks(roomId, listOf(trackId))
    }
}
