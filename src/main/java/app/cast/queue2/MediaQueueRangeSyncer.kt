/*
 * Syncs a slice of the current playlist's tracks. It takes one snapshot of the media queue, and if
 * the current playlist is not yet synced, it passes the slice to the delegate. It then splices the
 * returned tracks back at the same position and inserts the updated playlist at the current
 * playlist index. An already synced playlist completes without work.
 */
package app.cast.queue2

import app.media.queue.sync.SyncMediaTracksDelegate
import app.media.queue.MediaQueueObservables
import app.media.queue.MediaQueueOperations
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaQueue
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

internal class MediaQueueRangeSyncer(
    private val mediaQueueQuery: MediaQueueObservables,
    private val mediaQueueCommand: MediaQueueOperations,
    private val syncMediaTracksDelegate: SyncMediaTracksDelegate
) : MediaQueueRangeSync {

    /**
     * firstElement uses only the current snapshot; an empty source completes with nothing synced.
     */
    override fun syncRange(position: Int, range: Int): Completable =
        mediaQueueQuery.getMediaQueue().firstElement()
            .flatMapCompletable { sync(it, position, range) }

    // Syncs the tracks in [position, position + range) of the current playlist and writes them back in place
    private fun sync(mediaQueue: MediaQueue, position: Int, range: Int) =
        Maybe.fromCallable<MediaPlaylist> { mediaQueue.currentMediaPlaylist }
            .filter { !it.isSynced }
            .flatMapCompletable { mediaPlaylist ->
                mediaPlaylist.mediaTracks.subList(position, minOf(position + range, mediaPlaylist.mediaTracks.size))
                    .let { mediaTracks ->
                        syncMediaTracksDelegate.syncMediaTracks(mediaTracks)
                            .map {
                                // With tracks a, b, c, d, e, position 1 and range 2, the slice is
                                // b, c. removeAll leaves a, d, e, and adding b', c' at 1 gives a,
                                // b', c', d, e. The end is clamped to the list size, but position
                                // must lie within 0..size or subList throws.
                                mediaPlaylist.mediaTracks.toMutableList().apply {
                                    removeAll(mediaTracks)
                                    addAll(position, it)
                                }
                            }
                            .flatMapCompletable {
                                // The copy keeps every other playlist field and differs only in
                                // its track list.
                                mediaQueueCommand.insertPlaylistAt(
                                    mediaQueue.currentMediaPlaylistIndex,
                                    mediaPlaylist.copy(mediaTracks = it)
                                )
                            }
                    }
            }
}
