/*
 * Collects the track IDs of every selected content's media tracks and asks the room connection to
 * add them to the given room.
 */
package app.room.action

import app.editroom.EditRoomSelectedContentsSource
import app.room.RoomConnection
import io.reactivex.rxjava3.core.Completable

class EditRoomTrackActionImpl(
    private val editRoomSelectedContentsQuery: EditRoomSelectedContentsSource,
    private val roomRealtimeCommand: RoomConnection
) : EditRoomTrackAction {
    override fun requestEditRoomTracks(roomId: String): Completable {
        // IDs keep content order and then track order, and duplicates are kept. An empty ID list
        // is dropped by the filter, so addTracks is not called for it.
        return editRoomSelectedContentsQuery.get()
            .map { roomSelectedContents ->
                roomSelectedContents.contents
                    .flatMap { content -> content.mediaTracks.map { track -> track.trackId } }
            }
            .filter { it.isNotEmpty() }
            .flatMapCompletable { roomRealtimeCommand.addTracks(roomId, it) }
    }
}
