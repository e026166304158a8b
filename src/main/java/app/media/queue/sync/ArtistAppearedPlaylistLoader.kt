/*
 * Loads one page of playlists an artist appears on and appends them to the media queue. handlePage
 * fetches up to 20 ids from paging.nextOffset for paging.id. It wraps each id as an
 * ArtistAppearedPlaylist playlist tagged with the artist id and the paging's interaction log id.
 * It then either calls skipPrevious on an empty page, or sets the playlists and stores a paging
 * advanced by their count.
 */
package app.media.queue.sync

import app.artist.ArtistDataSource
import app.media.queue.MediaQueueOperations
import fm.awa.common.rx.andLazy
import fm.awa.data.media_queue.dto.MediaPaging
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaPlaylistType
import io.reactivex.rxjava3.core.Completable

class ArtistAppearedPlaylistLoader(
    private val artistQuery: ArtistDataSource,
    private val mediaQueueCommand: MediaQueueOperations
) : ArtistAppearedPlaylistLoaderApi {

    override fun handlePage(paging: MediaPaging): Completable {
        return artistQuery.fetchArtistAppearedIds(
            paging.id,
            ARTIST_APPEARED_PAGE_LIMIT,
            paging.nextOffset
        ).map { artistAppearedIds -> toArtistAppearedPlaylists(paging, artistAppearedIds) }
            .flatMapCompletable { playlists -> appendPlaylistsToQueue(paging, playlists) }
    }

    private fun appendPlaylistsToQueue(
        paging: MediaPaging,
        playlists: List<MediaPlaylist>
    ): Completable {
        return if (playlists.isEmpty()) {
            mediaQueueCommand.skipPrevious()
        } else {
            // For example, offset 20 with 12 ids returned gives a next offset of 32.
            val nextPaging = paging.copy(nextOffset = paging.nextOffset + playlists.size)
            mediaQueueCommand.setPlaylists(playlists)
                .andLazy { mediaQueueCommand.setPaging(nextPaging) }
        }
    }

    companion object {
        private const val ARTIST_APPEARED_PAGE_LIMIT = 20

        private fun toArtistAppearedPlaylists(
            paging: MediaPaging,
            playlistIds: List<String>
        ) = playlistIds.map { playlistId: String ->
            MediaPlaylist(
                id = playlistId,
                mediaPlaylistType = MediaPlaylistType.ArtistAppearedPlaylist(paging.id),
                originInteractionLogId = paging.originInteractionLogId
            )
        }
    }
}
