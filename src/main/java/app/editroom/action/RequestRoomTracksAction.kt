package app.editroom.action

import app.editroom.EditRoomSelectedContentsSource
import app.room.RoomConnection
import g.a.u.b.c_2

internal class RequestRoomTracksAction(
    val editRoomSelectedContentsQuery: EditRoomSelectedContentsSource,
    val roomRealtimeCommand: RoomConnection
) : RequestTracksAction {
    override fun build(roomId: String): c_2 =
            editRoomSelectedContentsQuery
                    .get()
                    .p { it.mediaTracks.isNotEmpty() }
                    .r { roomRealtimeCommand.addTracks(roomId, it.mediaTracks.map { it.trackId }) }
}
