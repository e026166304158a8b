/*
 * Appends the next page of new release album ids to the media queue, each as a NewAlbum playlist,
 * and stores the advanced paging record.
 */
package app.media.queue.sync

import app.media.queue.MediaQueueOperations
import app.playback.NewReleaseAlbumIdSource
import fm.awa.common.rx.andLazy
import fm.awa.data.media_queue.dto.MediaPaging
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaPlaylistType
import io.reactivex.rxjava3.core.Completable

class NewAlbumPagingSource(
    private val newAlbumsQuery: NewReleaseAlbumIdSource,
    private val mediaQueueCommand: MediaQueueOperations
) : NewAlbumPaging {
    
    /**
     * Up to ten album ids are fetched from paging.nextOffset, and each carries the paging's
     * originInteractionLogId.
     */
    override fun handlePage(paging: MediaPaging): Completable =
        newAlbumsQuery.fetchNewReleaseAlbumIds(PAGE_LIMIT_COUNT, paging.nextOffset)
            .map { albumIds ->
                albumIds.map { albumId ->
                    MediaPlaylist(
                        id = albumId,
                        mediaPlaylistType = MediaPlaylistType.NewAlbum,
                        originInteractionLogId = paging.originInteractionLogId
                    )
                }
            }
            .flatMapCompletable {
                // An empty page makes the queue skipPrevious and leaves the paging record
                // unchanged.
                if (it.isEmpty()) {
                    mediaQueueCommand.skipPrevious()
                } else {
                    // The offset advances by the number of albums received. For example, an offset
                    // of 10 with 10 albums returned becomes 20.
                    val nextPaging = paging.copy(nextOffset = paging.nextOffset + it.size)
                    mediaQueueCommand.setPlaylists(it)
                        .andLazy { mediaQueueCommand.setPaging(nextPaging) }
                }
            }

    companion object {
        private const val PAGE_LIMIT_COUNT = 10
    }
}
