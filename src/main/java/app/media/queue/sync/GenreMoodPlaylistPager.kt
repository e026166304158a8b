/*
 * Loads the next page of genre and mood essentials playlists into the media queue. The paging id
 * is first parsed into a GenreMoodEssentialsPlaylistsId. A paging with no next token, or a fetched
 * page with no playlist ids, triggers skipPrevious on the queue instead. Otherwise each playlist
 * id becomes a MediaPlaylist, the playlists are set on the queue, and the paging is stored again
 * with the page's next token so the next call continues from there.
 */
package app.media.queue.sync

import app.genre.sync.EssentialsPlaylistsSource
import app.media.queue.MediaQueueOperations
import fm.awa.common.rx.andLazy
import fm.awa.data.genre.dto.GenreMoodEssentialsPlaylistsId
import fm.awa.data.genre.dto.GenreMoodEssentialsPlaylistsPage
import fm.awa.data.media_queue.dto.MediaPaging
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaPlaylistType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource

class GenreMoodPlaylistPager(
    private val genreMoodEssentialsPlaylistsQuery: EssentialsPlaylistsSource,
    private val mediaQueueCommand: MediaQueueOperations,
) : GenreMoodPagingLoader {

    override fun handlePage(paging: MediaPaging): Completable {
        return Completable.defer { loadPlaylistsPage(paging, this) }
    }


    private fun loadPlaylistsPage(paging: MediaPaging, pager: GenreMoodPlaylistPager): Completable {
        // Any throwable from findById becomes an error Completable naming the paging id, and
        // nothing is fetched.
        val id = try {
            GenreMoodEssentialsPlaylistsId.findById(paging.id)
        } catch (throwable: Throwable) {
            return Completable.error(RuntimeException("invalid mediaQueueId ${paging.id}"))
        }

        return when {
            // Null and empty tokens are both treated as having no further page to load.
            paging.nextToken.isNullOrEmpty() -> pager.mediaQueueCommand.skipPrevious()
            else -> pager.genreMoodEssentialsPlaylistsQuery.fetchPlaylistsPage(
                id,
                LIMIT,
                paging.nextToken
            ).flatMapCompletable { page -> handlePlaylistsPage(pager, paging, id, page) }
        }
    }


    private fun handlePlaylistsPage(
        pager: GenreMoodPlaylistPager,
        paging: MediaPaging,
        id: GenreMoodEssentialsPlaylistsId,
        page: GenreMoodEssentialsPlaylistsPage,
    ): CompletableSource {
        if (page.playlistIds.isEmpty()) return pager.mediaQueueCommand.skipPrevious()

        val addedMediaPlaylists =
            page.playlistIds.map { playlistId ->
                MediaPlaylist(
                    id = playlistId,
                    mediaPlaylistType = MediaPlaylistType.GenreMoodEssentialsPlaylist(id),
                    originInteractionLogId = paging.originInteractionLogId
                )
            }

        // Keeps every other paging field and only moves the token on; a null or empty token here
        // sends the next handlePage call to skipPrevious.
        val nextPaging = paging.copy(nextToken = page.nextToken)

        return pager.mediaQueueCommand.setPlaylists(addedMediaPlaylists)
            .andLazy { pager.mediaQueueCommand.setPaging(nextPaging) }
    }

    companion object {
        // Number of playlists requested per page.
        private const val LIMIT = 20
    }
}
