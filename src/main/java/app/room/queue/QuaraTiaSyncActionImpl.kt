/*
 * Syncs queue tracks around the current one and stores the result. invoke reads the queue once,
 * and syncMediaTracks takes the window from ten places before the current index to nine after it.
 * It keeps only the tracks in that window that are not yet synced and passes them to the sync
 * delegate with an all-plan condition for each track. The list the delegate emits then goes to the
 * editor's update call.
 */
package app.room.queue

import app.room.RoomMediaQueueEditor
import app.room.QuaraTiaProvider
import app.room.model.QuaraTia
import app.media.queue.sync.SyncMediaTracksDelegate

import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.data.media_queue.dto.MediaTrackCondition

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class QuaraTiaSyncActionImpl(
    private val quaraTiaQuery: QuaraTiaProvider,
    private val syncMediaTracksDelegate: SyncMediaTracksDelegate,
    private val quaraTiaCommand: RoomMediaQueueEditor
) : QuaraTiaSyncAction {

    companion object {
        // Number of tracks before and after the current one that get synced
        private const val THRESHOLD = 10
    }

    override operator fun invoke(): Completable =
        quaraTiaQuery.get()
            .flatMap(::syncMediaTracks)
            .flatMapCompletable { quaraTiaCommand.updateMediaTracks(it) }

    private fun syncMediaTracks(quaraTia: QuaraTia): Single<List<MediaTrack>> = Single.defer {
        // The window start is clamped at 0 and the end at the list size: index 3 in 30 tracks
        // gives indices 0..12, and index 25 gives 15..29.
        quaraTia.currentMediaTrackIndex.let { currentIndex ->
            quaraTia.mediaTracks.let { mediaTracks ->
                mediaTracks
                    .subList((currentIndex - THRESHOLD).coerceAtLeast(0), (currentIndex + THRESHOLD).coerceAtMost(mediaTracks.size))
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
