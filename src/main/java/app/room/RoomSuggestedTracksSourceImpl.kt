package app.room

import app.room.model.RoomTrackHolder
import app.room.repository.RoomRequestSuggestedTracksRepository
import io.realm.RealmResults

class RoomSuggestedTracksSourceImpl(
    private val roomRequestSuggestedTracksRepository: RoomRequestSuggestedTracksRepository
) : RoomSuggestedTracksSource {

    override fun getSuggestedTracks(roomId: String): RealmResults<RoomTrackHolder> {
        // Returns what refreshSections saved for this roomId; no network request is made here.
        return roomRequestSuggestedTracksRepository.getSuggestedTracks(roomId)
    }
}
