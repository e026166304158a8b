package app.room

import app.room.model.RoomTrackList
import app.realm.d1

interface RoomRecommendSectionsProvider {
    /**
     * Returns the recommend sections for a single room, keyed by roomId.
     */
    fun getRecommendSections(roomId: String): d1<RoomTrackList>
}
