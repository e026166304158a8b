package app.room

import app.room.model.RoomRecord
import app.realm.d1

interface RoomMetaSource {
    /**
     * Read-only counterpart of RoomMetaSyncer, keyed by roomId.
     */
    fun getRoomMeta(roomId: String): d1<RoomRecord>
}
