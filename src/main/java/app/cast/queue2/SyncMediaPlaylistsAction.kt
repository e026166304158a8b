/*
 * Walks the current queue's playlists once. Each playlist not yet synced is synced through
 * MediaPlaylistSyncer, and the result is inserted at that playlist's index via
 * MediaQueueOperations.
 */
package app.cast.queue2

import app.media.queue.MediaQueueObservables
import app.media.queue.MediaQueueOperations
import app.media.queue.sync.MediaPlaylistSyncer
import fm.awa.data.media_queue.dto.MediaPlaylist
import io.reactivex.rxjava3.core.Completable

class SyncMediaPlaylistsAction(
    private val mediaQueueQuery: MediaQueueObservables,
    private val mediaQueueCommand: MediaQueueOperations,
    private val syncMediaPlaylistDelegate: MediaPlaylistSyncer
) : SyncMediaPlaylistsSource {

    /**
     * concat runs the per-playlist Completables one after another in queue order, so a failure
     * stops the rest. Indexes come from the single queue snapshot taken by firstElement.
     */
    override fun invoke(): Completable =
        mediaQueueQuery.getMediaQueue()
            .firstElement()
            .flatMapCompletable { mediaQueue ->

                mediaQueue.mediaPlaylists.mapIndexed { i, playlist ->
                    playlist.syncMediaPlaylist(i)
                }.let(Completable::concat)
            }

    private fun MediaPlaylist.syncMediaPlaylist(index: Int): Completable =
        Completable.defer {
            // defer checks isSynced when the Completable is subscribed, so synced playlists are
            // skipped without calling the syncer.
            if (isSynced) return@defer Completable.complete()

            // The playlist returned by syncPlaylist is inserted at the index the unsynced one
            // held, for example the third playlist at index 2.
            syncMediaPlaylistDelegate.syncPlaylist(this@syncMediaPlaylist, 0, null)
                .flatMapCompletable { syncedMediaPlaylist ->
                    mediaQueueCommand.insertPlaylistAt(
                        index = index,
                        playlist = syncedMediaPlaylist
                    )
                }
        }
}
