/*
 * Reads the media queue once and picks the playlist at the current playlist index. An out-of-range
 * index yields an empty Maybe, so the result completes without doing anything. If the playlist is
 * already synced, it only checks that the playlist has an enabled track. Otherwise it syncs the
 * playlist through the delegate and writes it back at the same index. For a playlist whose status
 * was NONE, it then removes tracks up to the first playable one. It fails with
 * NoPlayableTrackInCurrentPlaylistException when no enabled track can be found.
 */
package app.cast.queue2

import app.media.queue.sync.MediaPlaylistSyncer as SyncSource
import app.media.queue.MediaQueueObservables
import app.media.queue.MediaQueueOperations
import fm.awa.common.rx.andLazy
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaQueue
import fm.awa.player.domain.media_queue.command.NoPlayableTrackInCurrentPlaylistException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers

/*
* 現在のプレイリストを有効にするのに必要な最小限の処理を行うUseCase
* */
internal class CurrentPlaylistSync(
    private val mediaQueueQuery: MediaQueueObservables,
    private val mediaQueueCommand: MediaQueueOperations,
    private val syncMediaPlaylistDelegate: SyncSource
) : SyncCurrentMediaPlaylistIfNeeded {

    /**
     * Only the first emitted queue is used, so later queue updates during the sync are ignored.
     */
    override operator fun invoke(keepIndex: Int?): Completable = mediaQueueQuery.getMediaQueue()
        .firstElement()
        .flatMapCompletable { mediaQueue -> syncCurrentPlaylist(keepIndex, mediaQueue) }

    /**
     * The callable runs on the io scheduler, and getOrNull keeps a bad index from throwing.
     */
    private fun syncCurrentPlaylist(keepIndex: Int?, mediaQueue: MediaQueue): Completable =
        Maybe.fromCallable<MediaPlaylist> { mediaQueue.mediaPlaylists.getOrNull(mediaQueue.currentMediaPlaylistIndex) }
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { mediaPlaylist ->
                if (mediaPlaylist.isSynced) {
                    mediaPlaylist.checkPlayable()
                } else {
                    mediaQueue.syncInternal(keepIndex, mediaPlaylist)
                }
            }

    /**
     * The check `all` is true on an empty list, so a synced playlist with no tracks also fails.
     */
    private fun MediaPlaylist.checkPlayable(): Completable = if (mediaTracks.all { !it.isEnabled }) {
        Completable.error(NoPlayableTrackInCurrentPlaylistException())
    } else Completable.complete()

    private fun MediaQueue.syncInternal(
        keepIndex: Int?,
        mediaPlaylist: MediaPlaylist
    ): Completable = Completable.defer {
        // This is read from the playlist before the sync, so it reflects the status the playlist
        // had before the delegate ran.
        val shouldChangeIndex = mediaPlaylist.syncStatus == MediaPlaylist.SyncStatus.NONE
        // The lambda parameter below shadows the outer mediaPlaylist, so everything after this
        // point uses the playlist returned by the sync.
        syncMediaPlaylistDelegate.syncPlaylist(mediaPlaylist, currentMediaTrackIndex, keepIndex)
            .flatMapCompletable { mediaPlaylist ->
                mediaQueueCommand.insertPlaylistAt(currentMediaPlaylistIndex, mediaPlaylist)
                    .andLazy {
                        if (shouldChangeIndex) {
                            // Example: with keepIndex 3, the index is 3, or 0 if the synced
                            // playlist is shuffled. With a null keepIndex, it is the first enabled
                            // track, or -1 if there is none.
                            val index = keepIndex
                                ?.let { index ->
                                    if (mediaPlaylist.isShuffled) 0 else index
                                }
                                ?: mediaPlaylist.mediaTracks.indexOfFirst { track -> track.isEnabled }
                            // This is the offset from index to the next enabled track. Example:
                            // with enabled flags [F,F,T,T] and index 1, drop(1) gives [F,T,T], so
                            // removeCount is 1.
                            val removeCount =
                                if (index >= 0) mediaPlaylist.mediaTracks.asSequence().drop(index).indexOfFirst { track -> track.isEnabled } else -1
                            // 再生可能なトラックが見つからない場合はエラー
                            if (index < 0 || removeCount < 0) {
                                // This error is returned when no enabled track is found at or after index.
                                Completable.error(NoPlayableTrackInCurrentPlaylistException())
                            } else {
                                // The second argument is the absolute position of the first
                                // enabled track at or after index, which is 2 in the example
                                // above.
                                mediaQueueCommand.removeTrackRange(
                                    currentMediaPlaylistIndex,
                                    removeCount + index
                                )
                            }
                        } else {
                            // Playlists whose status was not NONE are reinserted with no change to
                            // their track range.
                            Completable.complete()
                        }
                    }
            }
    }
}
