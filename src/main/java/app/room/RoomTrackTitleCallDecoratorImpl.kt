/*
 * Implements RoomMediaTrackOrder by fetching content decorations for a batch of tracks. It stores
 * those decorations and then records the tracks as synced for the room. The fetch subscribes on
 * io, and both writes run inside one fromAction after the response arrives.
 */
package app.room

import app.library.api.ContentDecorationsRepository
import app.room.cache.store.RoomSettingsStore
import app.room.cache.store.RoomTrackTitleCallDecorationRepository
import app.room.model.RoomTrackSyncState
import fm.awa.data.proto.ContentDecorationsProto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class RoomTrackTitleCallDecoratorImpl(
        private val obroVoApi: ContentDecorationsRepository,
        private val roomTrackTitleCallDecorationRepository: RoomTrackTitleCallDecorationRepository,
        private val roomTrackTitleCallSyncStateRepository: RoomSettingsStore
) : RoomMediaTrackOrder {

    override fun reorderMediaTracks(roomId: String, trackIds: List<String>): Completable {
        return obroVoApi.getContentDecorations(contentIds = trackIds)
                .subscribeOn(Schedulers.io())
                .flatMapCompletable { createSyncCompletable(roomId, trackIds, it) }
    }

    private fun createSyncCompletable(
            roomId: String,
            trackIds: List<String>,
            it: ContentDecorationsProto
    ) = Completable.fromAction { saveDecorationsAndSync(it, roomId, trackIds) }

    private fun saveDecorationsAndSync(it: ContentDecorationsProto, roomId: String, trackIds: List<String>) {
        // Decorations are saved before the sync state, so if saving them throws, the tracks are
        // not marked as synced.
        roomTrackTitleCallDecorationRepository.saveTitleCallDecorations(it)
        updateSyncState(roomId, trackIds)
    }

    // Adds the track ids to the stored state of the same room, or starts a new state for another room.
    private fun updateSyncState(roomId: String, trackIds: List<String>) {
        val session = roomTrackTitleCallSyncStateRepository.get()
        val newSession = if (session.roomId == roomId) {
            // Example: stored ids [a, b] plus incoming [b, c] give [a, b, c], because
            // concatenation keeps order and distinct drops the repeated b.
            session.copy(syncedTrackIds = (session.syncedTrackIds + trackIds).distinct())
        } else {
            // A different room replaces the stored state entirely, discarding the previous room's
            // synced ids.
            RoomTrackSyncState(roomId, trackIds)
        }
        roomTrackTitleCallSyncStateRepository.setSettings(newSession)
    }
}
