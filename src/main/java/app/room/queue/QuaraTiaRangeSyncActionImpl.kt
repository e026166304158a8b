package app.room.queue

import app.room.RoomMediaQueueEditor
import app.room.QuaraTiaProvider
import app.room.model.QuaraTia
import app.media.queue.sync.SyncMediaTracksDelegate

import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.data.media_queue.dto.MediaTrackCondition

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class QuaraTiaRangeSyncActionImpl(
    private val quaraTiaQuery: QuaraTiaProvider,
    private val syncMediaTracksDelegate: SyncMediaTracksDelegate,
    private val quaraTiaCommand: RoomMediaQueueEditor
) : QuaraTiaRangeSyncAction {
    /**
     * Same flow as QuaraTiaSyncActionImpl, but centred on a named track with a caller-given
     * range.
     */
    override fun syncTracksAround(mediaTrackId: String, range: Int): Completable =
        quaraTiaQuery.get()
            .flatMap { syncMediaTracks(it, mediaTrackId, range) }
            .flatMapCompletable { quaraTiaCommand.updateMediaTracks(it) }

    // Syncs the not yet synced tracks within range of the given track
    private fun syncMediaTracks(quaraTia: QuaraTia, mediaTrackId: String, range: Int): Single<List<MediaTrack>> =
        Single.defer {
            // The window is [index-range, index+range) clamped; index 5 and range 3 in 20 tracks
            // give indices 2..7. An id not in the queue gives index -1. The window is then
            // empty.
            quaraTia.mediaTracks.let { mediaTracks ->
                mediaTracks.indexOfFirst { track -> track.id == mediaTrackId }
                    .let { currentIndex ->
                        (if (currentIndex < 0) emptyList<MediaTrack>() else mediaTracks
                            .subList((currentIndex - range).coerceAtLeast(0), (currentIndex + range).coerceAtMost(mediaTracks.size)))
                            .filterNot(MediaTrack::isSynced)
                            .let { nonSyncedTracks ->
                                syncMediaTracksDelegate.syncMediaTracksWithCondition(nonSyncedTracks) { track, _ ->
                                    MediaTrackCondition.createAllPlanConditionByTrack(track)
                                }
                            }
                    }
            }
        }
}
