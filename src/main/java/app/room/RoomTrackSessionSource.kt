/*
 * Declares a lookup of the track sync state for a room, which may complete without a value.
 */
package app.room

import app.room.model.RoomTrackSyncState
import io.reactivex.rxjava3.core.Maybe

interface RoomTrackSessionSource {
    fun observeRoomSession(roomId: String): Maybe<RoomTrackSyncState>
}
