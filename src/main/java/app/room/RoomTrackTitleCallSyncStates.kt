/*
 * Reads the stored RoomTrackSyncState once per subscription and emits it only if its roomId
 * matches; otherwise the Maybe completes empty. No scheduler is set, so the read runs on the
 * subscribing thread and does not keep watching for changes.
 */
package app.room

import app.room.cache.store.RoomSettingsStore
import app.room.model.RoomTrackSyncState
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

class RoomTrackTitleCallSyncStates(
    private val roomTrackTitleCallSyncStateRepository: RoomSettingsStore,
) : RoomTrackSessionSource {
    override fun observeRoomSession(roomId: String): Maybe<RoomTrackSyncState> {
        return Single
            .fromCallable { roomTrackTitleCallSyncStateRepository.get() }
            .filter { it.roomId == roomId }
    }
}
