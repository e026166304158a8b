/*
 * Builds one MediaTrack for each given track ID, passes the list through syncMediaTracksDelegate,
 * and hands the synced result to appendTracks. Nothing is built until subscription, because the
 * building happens inside Single.fromCallable.
 */
package app.cast.queue2

import app.media.queue.MediaQueueOperations
import app.media.queue.sync.SyncMediaTracksDelegate
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class TrackIdsAdder(
    private val syncMediaTracksDelegate: SyncMediaTracksDelegate,
    private val mediaQueueCommand: MediaQueueOperations
) : TrackIdsHandler {

    override fun addTracksToLastMediaTracks(
        trackIds: List<String>,
        mediaPlaylistId: String?,
        mediaPlaylistType: MediaPlaylistType?,
        interactionLogId: LogId?
    ): Completable {
        return Single.fromCallable {
            trackIds.map {
                // Every track shares the same playlist ID and log ID, and a null playlist type
                // falls back to SingleTrack. An empty ID list gives an empty list, which still
                // goes through sync and append.
                MediaTrack(
                    trackId = it,
                    index = 0, // the real index is assigned once the tracks are added
                    mediaPlaylistId = mediaPlaylistId,
                    mediaPlaylistType = mediaPlaylistType ?: MediaPlaylistType.SingleTrack,
                    interactionLogId = interactionLogId
                )
            }
        }
            .flatMap { syncMediaTracksDelegate.syncMediaTracks(it) }
            .flatMapCompletable {
                mediaQueueCommand.appendTracks(it)
            }
    }
}
