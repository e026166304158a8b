/*
 * Loads the next page of a genre's new albums into the media queue. The paging's id picks the
 * genre, its nextToken picks the page, and each album id on the page becomes a queue playlist.
 * With no token or an empty page, the queue's skipPrevious is called instead, and an id that
 * matches no genre fails with an error.
 */
package app.media.queue.sync

import app.genre.sync.NewAlbumsSource
import app.media.queue.MediaQueueOperations
import fm.awa.common.rx.andLazy
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.media_queue.dto.MediaPaging
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaPlaylistType
import io.reactivex.rxjava3.core.Completable

class GenreNewAlbumsPagingHandler(
    private val genreNewAlbumsQuery: NewAlbumsSource,
    private val mediaQueueCommand: MediaQueueOperations
) : PagedPlaylistLoader {
    /**
     * Deferred so the genre lookup runs on each subscription.
     */
    override fun handlePage(paging: MediaPaging): Completable = Completable.defer { paging.toCompletable() }

    private fun MediaPaging.toCompletable(): Completable {
        val genreId = GenreId.findById(id)

        return when {
            genreId == null -> {
                Completable.error(RuntimeException("invalid mediaQueueId $id"))
            }
            nextToken.isNullOrEmpty() -> {
                mediaQueueCommand.skipPrevious()
            }
            else -> {
                // Requests up to LIMIT (20) albums starting at the stored token.
                genreNewAlbumsQuery.fetchAlbumsPage(genreId, LIMIT, nextToken)
                    .flatMapCompletable { newAlbumsPage ->
                        when {
                            newAlbumsPage.albumIds.isEmpty() -> {
                                mediaQueueCommand.skipPrevious()
                            }
                            else -> {
                                val playlists = newAlbumsPage.albumIds.map { albumId ->
                                    MediaPlaylist(
                                        id = albumId,
                                        mediaPlaylistType = MediaPlaylistType.GenreNewAlbums(genreId),
                                        originInteractionLogId = originInteractionLogId
                                    )
                                }

                                // The new paging keeps this paging's other fields; if the page's
                                // token is null or empty, the next call takes the skipPrevious
                                // branch.
                                val nextPaging = copy(nextToken = newAlbumsPage.nextToken)
                                // Playlists are set first, and setPaging is chained after them
                                // through andLazy.
                                mediaQueueCommand.setPlaylists(playlists)
                                    .andLazy { mediaQueueCommand.setPaging(nextPaging) }
                            }
                        }
                    }
            }
        }
    }
    companion object {
        private const val LIMIT = 20
    }
}
