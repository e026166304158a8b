/*
 * Loads the next page of playlists in which a track appears and hands them to the media queue.
 * handlePage asks the source for up to PAGING_SIZE playlist ids starting at the paging's offset
 * and wraps each as a TrackAppearedPlaylist for that track. It then sets the playlists on the
 * queue and, once that completes, stores a paging whose offset has moved on by the number
 * received.
 */
package app.media.queue.sync

import app.media.queue.MediaQueueOperations
import app.myplaylist.sync.TrackPlaylistsSource
import fm.awa.common.rx.andLazy
import fm.awa.data.media_queue.dto.MediaPaging
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaPlaylistType
import io.reactivex.rxjava3.core.Completable

class TrackAppearedPagingImpl(
    private val trackPlaylistsQuery: TrackPlaylistsSource,
    private val mediaQueueCommand: MediaQueueOperations
) : TagPlaylistPager {
    override fun handlePage(paging: MediaPaging): Completable {
        return trackPlaylistsQuery.getTrackPlaylistIds(paging.id, PAGING_SIZE, paging.nextOffset)
            .map { playlistIds ->
                playlistIds.map { playlistId ->
                    MediaPlaylist(
                        id = playlistId,
                        mediaPlaylistType = MediaPlaylistType.TrackAppearedPlaylist(paging.id),
                        originInteractionLogId = paging.originInteractionLogId
                    )
                }
            }
            .flatMapCompletable { mediaPlaylists ->
                // No more playlists: this paging is finished
                if (mediaPlaylists.isEmpty()) mediaQueueCommand.skipPrevious()
                else {
                    // The offset advances by the count actually returned, so with offset 40 a full
                    // page moves it to 60 and a short page of 7 moves it to 47.
                    val newPaging = paging.copy(nextOffset = paging.nextOffset + mediaPlaylists.size)
                    // setPaging runs only after setPlaylists completes, so the offset is not moved
                    // if storing the playlists fails.
                    mediaQueueCommand.setPlaylists(mediaPlaylists).andLazy { mediaQueueCommand.setPaging(newPaging) }
                }
            }
    }

    private companion object {
        /**
         * Maximum number of playlist ids asked for per page.
         */
        const val PAGING_SIZE = 20
    }
}
