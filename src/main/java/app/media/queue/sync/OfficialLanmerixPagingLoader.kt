/*
 * Loads the next page of latest official playlist ids into the media queue. handlePage asks for
 * LIMIT ids from the paging's nextOffset and wraps each as a playlist carrying the paging's
 * interaction log id. An empty page calls skipPrevious; otherwise the playlists are set and then
 * the paging is set with an advanced offset.
 */
package app.media.queue.sync

import app.media.queue.MediaQueueOperations
import app.playback.LanmerixLatestIds
import fm.awa.common.rx.andLazy
import fm.awa.data.media_queue.dto.MediaPaging
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaPlaylistType
import io.reactivex.rxjava3.core.Completable

class OfficialLanmerixPagingLoader(
    private val officialLanmerixLatestPlaylistsQuery: LanmerixLatestIds,
    private val mediaQueueCommand: MediaQueueOperations
) : LatestPlaylistsSource {

    companion object {
        private const val LIMIT = 20
    }

    override fun handlePage(paging: MediaPaging): Completable {
        return officialLanmerixLatestPlaylistsQuery.fetchPlaylistIds(LIMIT, paging.nextOffset)
            .map { ids ->
                ids.map { id ->
                    MediaPlaylist(
                        id = id,
                        mediaPlaylistType = MediaPlaylistType.OfficialPlaylistersLatestPlaylist,
                        originInteractionLogId = paging.originInteractionLogId
                    )
                }
            }
            .flatMapCompletable { playlists ->
                if (playlists.isEmpty()) {
                    // No more playlists: paging ends here
                    mediaQueueCommand.skipPrevious()
                } else {
                    // The offset advances by the count received, not by LIMIT: offset 40 with 12
                    // ids becomes 52.
                    val newPaging = paging.copy(nextOffset = paging.nextOffset + playlists.size)
                    mediaQueueCommand.setPlaylists(playlists)
                        .andLazy { mediaQueueCommand.setPaging(newPaging) }
                }
            }
    }
}
