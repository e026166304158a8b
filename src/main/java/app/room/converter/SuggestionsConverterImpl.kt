/*
 * Resolves suggested track ids against the supplied DataSet into a room's RoomTrackHolder.
 */
package app.room.converter

import app.room.model.RoomTrackHolder
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.RoomTrackRequestSuggestProto

class SuggestionsConverterImpl : SuggestionsConverter {
    override fun convertSuggestions(
        roomId: String,
        proto: RoomTrackRequestSuggestProto,
        dataSet: DataSet
    ): RoomTrackHolder {
        return RoomTrackHolder().apply {
            listId = roomId
            // Ids that getTrack cannot resolve are skipped, order is kept, and a null track list
            // adds nothing.
            proto.tracks?.mapNotNull { dataSet.getTrack(it.id) }
                ?.let { tracks.addAll(it) }
        }
    }
}
