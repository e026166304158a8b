/*
 * Returns a room's suggested tracks by delegating to
 * RoomTrackRequestSuggestSource.getSuggestedTracks. RoomSuggestedTracksSyncerImpl writes to that
 * same store through saveSuggestedTracks.
 */
package app.room

import app.room.model.RoomTrackHolder
import app.room.cache.store.RoomTrackRequestSuggestSource
import io.realm.RealmResults

class RoomSuggestedTracksSourceImpl(
    private val roomRequestSuggestedTracksRepository: RoomTrackRequestSuggestSource
) : RoomSuggestedTracksSource {

    override fun getSuggestedTracks(roomId: String): RealmResults<RoomTrackHolder> {
        return roomRequestSuggestedTracksRepository.getSuggestedTracks(roomId)
    }
}
