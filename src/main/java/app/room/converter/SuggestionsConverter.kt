/*
 * Declares how a track request suggestion response, together with the data set holding the
 * referenced tracks, becomes a room's RoomTrackHolder.
 */
package app.room.converter

import app.room.model.RoomTrackHolder
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.RoomTrackRequestSuggestProto

interface SuggestionsConverter {
    fun convertSuggestions(
        roomId: String,
        proto: RoomTrackRequestSuggestProto,
        dataSet: DataSet
    ): RoomTrackHolder
}
