package app.room

import app.room.model.RoomTrackSyncState
import g.a.u.b.o_2

internal interface RoomTrackSessionSource {
    /**
     * RoomTrackSyncState pairs a roomId with the list of synced track ids.
     */
    fun observeRoomSession(roomId: String): o_2<RoomTrackSyncState>
}
