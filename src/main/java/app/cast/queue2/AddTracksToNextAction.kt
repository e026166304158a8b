/*
 * Turns a list of track ids into MediaTrack records, passes them through SyncMediaTracksDelegate,
 * and hands the synced list to MediaQueueOperations.setTracks, all inside one Completable that
 * does nothing until it is subscribed.
 */
package app.cast.queue2

import app.media.queue.MediaQueueOperations
import app.media.queue.sync.SyncMediaTracksDelegate
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class AddTracksToNextAction(
    private val syncMediaTracksDelegate: SyncMediaTracksDelegate,
    private val mediaQueueCommand: MediaQueueOperations
): AddToNextTracksSource {

    /**
     * An empty trackIds list still goes through sync and setTracks as an empty list, and an error
     * from either step ends the returned Completable with that error.
     */
    override fun addToNext(
        trackIds: List<String>,
        mediaPlaylistId: String?,
        mediaPlaylistType: MediaPlaylistType?,
        interactionLogId: LogId?
    ): Completable {

        // fromCallable builds the list at subscription time, and a null mediaPlaylistType falls
        // back to SingleTrack, so ids "a" and "b" with no type become two SingleTrack entries.
        return Single.fromCallable {
            trackIds.map { trackId ->
                MediaTrack(
                    trackId = trackId,
                    // real index is assigned once the track is in the queue
                    index = 0,
                    mediaPlaylistId = mediaPlaylistId,
                    mediaPlaylistType = mediaPlaylistType ?: MediaPlaylistType.SingleTrack,
                    interactionLogId = interactionLogId
                )
            }
        }
            .flatMap { syncMediaTracksDelegate.syncMediaTracks(it) }
            .flatMapCompletable { mediaQueueCommand.setTracks(it) }
    }
}
