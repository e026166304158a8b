/*
 * Loads one page of playlists related to a tag and appends them to the media queue. handlePage
 * asks the provider for up to LIMIT playlist ids starting at paging.nextOffset. It wraps each id
 * in a MediaPlaylist typed TagRelatedPlaylist for that tag, then passes the list to the queue and
 * advances the paging offset.
 */
package app.media.queue.sync

import app.media.queue.MediaQueueOperations
import app.myplaylist.sync.TagRelatedPlaylistsProvider
import fm.awa.common.rx.andLazy
import fm.awa.data.media_queue.dto.MediaPaging
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaPlaylistType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource

class TagRelatedPlaylistSource(
    private val tagRelatedPlaylistsQuery: TagRelatedPlaylistsProvider,
    private val mediaQueueCommand: MediaQueueOperations
) : TagRelatedPlaylistLoader {

    override fun handlePage(paging: MediaPaging): Completable {
        return tagRelatedPlaylistsQuery.fetchRelatedPlaylistIds(paging.id, LIMIT, paging.nextOffset)
            .map { playlistIds -> playlistIds.toTagRelatedPlaylists(paging) }
            .flatMapCompletable { mediaPlaylists ->
                addPlaylistsAndUpdatePaging(paging, mediaPlaylists)
            }
    }

    private fun List<String>.toTagRelatedPlaylists(paging: MediaPaging): List<MediaPlaylist> {
        return this.map { playlistId ->
            MediaPlaylist(
                id = playlistId,
                mediaPlaylistType = MediaPlaylistType.TagRelatedPlaylist(paging.id),
                originInteractionLogId = paging.originInteractionLogId
            )
        }
    }

    private fun addPlaylistsAndUpdatePaging(
        paging: MediaPaging,
        mediaPlaylists: List<MediaPlaylist>
    ): CompletableSource {
        return when {
            // An empty page calls skipPrevious and leaves the paging untouched, so nextOffset does
            // not advance.
            mediaPlaylists.isEmpty() -> mediaQueueCommand.skipPrevious()
            else -> mediaQueueCommand.setPlaylists(mediaPlaylists)
                .andLazy {
                    // The offset grows by the number of ids actually returned: from 40, a full
                    // page of 20 gives 60, and a last page of 7 gives 47.
                    mediaQueueCommand.setPaging(paging.copy(nextOffset = paging.nextOffset + mediaPlaylists.size))
                }
        }
    }

    companion object {
        // Number of playlist IDs requested per page
        private const val LIMIT = 20
    }
}
