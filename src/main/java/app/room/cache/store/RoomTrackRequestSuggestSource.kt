/*
 * Contract for caching a room's track request suggestions and reading them back by the same room
 * id.
 */
package app.room.cache.store

import app.room.model.RoomTrackHolder
import fm.awa.data.proto.RoomTrackRequestSuggestProto
import io.realm.RealmResults

interface RoomTrackRequestSuggestSource {

    fun saveSuggestedTracks(roomId: String, proto: RoomTrackRequestSuggestProto)

    fun getSuggestedTracks(roomId: String): RealmResults<RoomTrackHolder>
}
