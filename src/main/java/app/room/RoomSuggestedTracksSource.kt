/*
 * Declares a source of live Realm results of suggested tracks for a room.
 */
package app.room

import app.room.model.RoomTrackHolder
import io.realm.RealmResults

interface RoomSuggestedTracksSource {
    fun getSuggestedTracks(roomId: String): RealmResults<RoomTrackHolder>
}
