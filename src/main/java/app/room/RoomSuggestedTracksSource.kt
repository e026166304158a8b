package app.room

import app.room.model.RoomTrackHolder
import app.realm.d1

interface RoomSuggestedTracksSource {
    /**
     * Read-only counterpart of RoomSuggestedTracksSyncer, keyed by roomId.
     */
    fun getSuggestedTracks(roomId: String): d1<RoomTrackHolder>
}
