/*
 * Sends queued tracks to a room: it flattens every content's mediaTracks in order, skips the call
 * when that list is empty, and passes their trackId values to addTracks; the loose top-level
 * mediaTracks are not included.
 */
package app.editroom.action

import app.editroom.EditRoomSelectedContentsSource
import app.room.RoomConnection
import io.reactivex.rxjava3.core.Completable

internal class RequestRoomTracksAction(
    val editRoomSelectedContentsQuery: EditRoomSelectedContentsSource,
    val roomRealtimeCommand: RoomConnection
) : RequestTracksAction {
    override fun build(roomId: String): Completable =
            editRoomSelectedContentsQuery
                    .get()
                    .map { it.contents.flatMap { it.mediaTracks } }
                    .filter { it.isNotEmpty() }
                    .flatMapCompletable { roomRealtimeCommand.addTracks(roomId, it.map { it.trackId }) }
}
