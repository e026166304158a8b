/*
 * Reads the media queue once and syncs the playlists around the current one. The order is one
 * ahead, one behind, two ahead, then two behind, and each step starts only after the previous one
 * completes. A neighbor that is not yet synced is synced from track 0 with no kept index and then
 * inserted back at its own position.
 */
package app.cast.queue2

import app.media.queue.sync.MediaPlaylistSyncer as SyncSource
import app.media.queue.MediaQueueObservables
import app.media.queue.MediaQueueOperations
import fm.awa.common.rx.andLazy
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaQueue
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

internal class NeighborPlaylistSync(
    private val mediaQueueQuery: MediaQueueObservables,
    private val mediaQueueCommand: MediaQueueOperations,
    private val syncMediaPlaylistDelegate: SyncSource
) : PlaylistSync {

    override operator fun invoke(): Completable = mediaQueueQuery.getMediaQueue()
        .firstElement()
        .flatMapCompletable { mediaQueue -> syncNeighbors(mediaQueue) }

    private fun syncNeighbors(mediaQueue: MediaQueue): Completable = Completable.defer {
        with(mediaQueue) {
            if (mediaPlaylists.isEmpty()) {
                // An empty queue only logs an error and completes.
                Timber.e("media queue is empty...")
                Completable.complete()
            } else {
                val currentIndex = currentMediaPlaylistIndex
                // Forward positions wrap with a modulo, but backward ones do not. Example: with 3
                // playlists and current index 2, the forward steps use 0 and 1. With current index
                // 0, index -1 gets null from getOrNull and that step is skipped.
                syncPlaylistIfNeeded(mediaQueue, (currentIndex + 1) % mediaPlaylists.size)
                    .andLazy { syncPlaylistIfNeeded(mediaQueue, currentIndex - 1) }
                    .andLazy { syncPlaylistIfNeeded(mediaQueue, (currentIndex + 2) % mediaPlaylists.size) }
                    .andLazy { syncPlaylistIfNeeded(mediaQueue, currentIndex - 2) }
            }
        }
    }

    /**
     * A missing or already synced playlist ends as an empty Maybe, which completes without calling
     * the delegate.
     */
    private fun syncPlaylistIfNeeded(mediaQueue: MediaQueue, index: Int): Completable =
        Maybe.fromCallable<MediaPlaylist> { mediaQueue.mediaPlaylists.getOrNull(index) }
            .subscribeOn(Schedulers.io())
            .filter { !it.isSynced }
            .flatMapSingle { syncMediaPlaylistDelegate.syncPlaylist(it, 0, null) }
            .flatMapCompletable { mediaQueueCommand.insertPlaylistAt(index, it) }
}
