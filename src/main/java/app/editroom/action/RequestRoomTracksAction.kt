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
                    .filter { it.mediaTracks.isNotEmpty() }
                    .flatMapCompletable { roomRealtimeCommand.addTracks(roomId, it.mediaTracks.map { it.trackId }) }
}
