/*
 * Re-syncs the tracks of every queued playlist whose sync status is not NONE and stores each
 * updated playlist back at its original position. invoke takes one snapshot of the queue and hands
 * it to sync, which builds one Completable per playlist and runs them in order.
 */
package app.cast.queue2

import app.media.queue.MediaQueueObservables
import app.media.queue.MediaQueueOperations
import app.media.queue.sync.SyncMediaTracksDelegate

import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaQueue

import io.reactivex.rxjava3.core.Completable

class MediaQueueSyncAction(
    private val mediaQueueQuery: MediaQueueObservables,
    private val syncMediaTracksDelegate: SyncMediaTracksDelegate,
    private val mediaQueueCommand: MediaQueueOperations
) : CompletableAction {
    // Re-syncs the already synced tracks of each syncing playlist and writes them back, one playlist after another
    fun sync(mediaQueue: MediaQueue): Completable {
        // defer builds the per-playlist operations at subscription time, so each subscription
        // starts from fresh mutable track lists.
        return Completable.defer {
            val operations = mediaQueue.mediaPlaylists.mapIndexed { i, mediaPlaylist ->
                if (mediaPlaylist.syncStatus != MediaPlaylist.SyncStatus.NONE) {
                    // Mutable copy into which the delegate's results are merged before the
                    // playlist is written back.
                    val mediaTracks = mediaPlaylist.mediaTracks.toMutableList()
                    // Only tracks already marked as synced are sent, each copied with isSynced
                    // reset to false. For example, with tracks A (synced), B and C (synced), the
                    // delegate receives A and C.
                    val syncedTracks = mediaTracks.filter { it.isSynced }.map { it.copy(isSynced = false) }
                    syncMediaTracksDelegate.syncMediaTracks(syncedTracks).doOnSuccess { updatedTracks ->
                        updatedTracks.forEach { track ->
                            mediaTracks[mediaTracks.indexOfFirst { it.id == track.id }] = track
                        }
                    }.flatMapCompletable {
                        // Writes the playlist back at its original index i, carrying the merged
                        // track list.
                        mediaQueueCommand.insertPlaylistAt(i, mediaPlaylist.copy(mediaTracks = mediaTracks))
                    }
                } else Completable.complete()
            }
            // concat subscribes to each operation only after the previous one completes, so
            // playlists are written in index order and an error stops the remaining ones.
            Completable.concat(operations)
        }
    }

    override fun invoke(): Completable {
        return mediaQueueQuery.getMediaQueue().firstElement().flatMapCompletable { mediaQueue ->
            sync(mediaQueue)
        }
    }
}
