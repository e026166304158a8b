/*
 * Loads one page of a user's playlists and appends them to the media queue. handlePage fetches up
 * to 20 playlist ids from paging.nextOffset for paging.id. It turns each id into a UserPlaylist
 * playlist tagged with that id and the paging's interaction log id. It then calls skipPrevious for
 * an empty page, or sets the playlists and stores a paging advanced by their count.
 */
package app.media.queue.sync

import app.media.queue.MediaQueueOperations
import app.myplaylist.sync.UserPlaylistSource
import fm.awa.common.rx.andLazy
import fm.awa.data.media_queue.dto.MediaPaging
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaPlaylistType
import io.reactivex.rxjava3.core.Completable

class UserPlaylistPagingLoader(
    private val userPlaylistsQuery: UserPlaylistSource,
    private val mediaQueueCommand: MediaQueueOperations
) : MyPlaylistPagingHandler {

    override fun handlePage(paging: MediaPaging): Completable {
        return userPlaylistsQuery.fetchPlaylistIds(
            paging.id,
            MY_PLAYLIST_PAGE_LIMIT,
            paging.nextOffset
        ).map { playlistIds -> toUserPlaylists(paging, playlistIds) }
            .flatMapCompletable { mediaPlaylists -> appendPlaylistsToQueue(paging, mediaPlaylists) }
    }

    private fun appendPlaylistsToQueue(
        paging: MediaPaging,
        mediaPlaylists: List<MediaPlaylist>
    ): Completable {
        // There is no setPaging call on this branch, so nextOffset stays where it was.
        return if (mediaPlaylists.isEmpty()) {
            mediaQueueCommand.skipPrevious()
        } else {
            // From offset 0, a page of 20 ids gives 20, and a further 5 ids give 25.
            val nextPaging = paging.copy(nextOffset = paging.nextOffset + mediaPlaylists.size)
            mediaQueueCommand.setPlaylists(mediaPlaylists)
                .andLazy { mediaQueueCommand.setPaging(nextPaging) }
        }
    }

    companion object {
        private const val MY_PLAYLIST_PAGE_LIMIT = 20

        private fun toUserPlaylists(
            paging: MediaPaging,
            playlistIds: List<String>
        ) = playlistIds.map { myPlaylistId: String ->
            MediaPlaylist(
                id = myPlaylistId,
                mediaPlaylistType = MediaPlaylistType.UserPlaylist(paging.id),
                originInteractionLogId = paging.originInteractionLogId
            )
        }
    }
}
