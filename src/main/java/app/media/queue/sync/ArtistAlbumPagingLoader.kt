/*
 * Loads one page of an artist's albums and appends them to the media queue as playlists.
 * handlePage defers loadAlbumPlaylists, which uses either a plain album id listing or a
 * text-filtered album search, depending on the paging's query text. Each result becomes an
 * ArtistAlbum playlist that carries the paging's interaction log id. appendPlaylistsToQueue then
 * either calls skipPrevious for an empty page, or sets the playlists and stores a paging whose
 * offset has moved past them.
 */
package app.media.queue.sync

import app.artist.ArtistAlbumSearch
import app.artist.ArtistDataSource
import app.media.queue.MediaQueueOperations
import fm.awa.common.rx.andLazy
import fm.awa.data.artist.dto.FilteredArtistAlbums
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPaging
import fm.awa.data.media_queue.dto.MediaPagingType
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.search.dto.SearchAlbum
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class ArtistAlbumPagingLoader(
    private val artistQuery: ArtistDataSource,
    private val filteredArtistAlbumsQuery: ArtistAlbumSearch,
    private val mediaQueueCommand: MediaQueueOperations
) : MediaPlaylistPagingHandler {

    override fun handlePage(paging: MediaPaging): Completable {
        // Single.defer builds the data source call on each subscription, not when handlePage is
        // called.
        return Single
            .defer { loadAlbumPlaylists(paging) }
            .flatMapCompletable { playlists -> appendPlaylistsToQueue(paging, playlists) }
    }

    private fun loadAlbumPlaylists(paging: MediaPaging): Single<List<MediaPlaylist>> {
        val artistAlbumId = paging.id
        val artistAlbumOffset = paging.nextOffset
        // The query text is null when the paging type is not ArtistAlbum, so any other type takes
        // the unfiltered branch, and so does a blank text such as "  ".
        val filteredAlbumQueryText = (paging.type as? MediaPagingType.ArtistAlbum)?.queryText

        return if (filteredAlbumQueryText.isNullOrBlank()) {
            loadArtistAlbumIds(artistAlbumId, artistAlbumOffset, paging.originInteractionLogId)
        } else {
            loadFilteredArtistAlbums(artistAlbumId, artistAlbumOffset, filteredAlbumQueryText, paging.originInteractionLogId)
        }
    }

    fun loadArtistAlbumIds(
        artistId: String,
        offset: Int,
        interactionLogId: LogId?
    ): Single<List<MediaPlaylist>> {
        // Requests up to ARTIST_ALBUM_PAGE_LIMIT (20) album ids from offset and turns each id into
        // a playlist, keeping their order.
        return artistQuery.fetchArtistPlaylistIdsFromOffset(
            artistId,
            ARTIST_ALBUM_PAGE_LIMIT,
            offset
        ).map { artistAlbumIdsToPlaylists(interactionLogId, it) }
    }

    fun loadFilteredArtistAlbums(
        artistId: String,
        offset: Int,
        queryText: String,
        interactionLogId: LogId?
    ): Single<List<MediaPlaylist>> {
        // Uses the same page size and offset as the unfiltered path, and only the albums list of
        // the search result is turned into playlists.
        return filteredArtistAlbumsQuery.searchAlbums(
            artistId,
            queryText,
            ARTIST_ALBUM_PAGE_LIMIT,
            offset
        ).map { filteredAlbumsToPlaylists(interactionLogId, it) }
    }

    private fun appendPlaylistsToQueue(
        paging: MediaPaging,
        playlists: List<MediaPlaylist>
    ): Completable {
        // An empty page calls skipPrevious and stores no new paging, so nextOffset is not
        // advanced.
        return if (playlists.isEmpty()) {
            mediaQueueCommand.skipPrevious()
        } else {
            // The offset grows by the number of playlists actually returned, not by the limit:
            // from 40, a full page of 20 gives 60 and a last page of 7 gives 47.
            val nextPaging = paging.copy(nextOffset = paging.nextOffset + playlists.size)
            mediaQueueCommand.setPlaylists(playlists)
                .andLazy { mediaQueueCommand.setPaging(nextPaging) }
        }
    }

    companion object {
        private const val ARTIST_ALBUM_PAGE_LIMIT = 20

        private fun artistAlbumIdsToPlaylists(
            interactionLogId: LogId?,
            artistAlbumIds: List<String>
        ): List<MediaPlaylist> {
            return artistAlbumIds.map { artistAlbumId ->
                MediaPlaylist(
                    id = artistAlbumId,
                    mediaPlaylistType = MediaPlaylistType.ArtistAlbum,
                    originInteractionLogId = interactionLogId
                )
            }
        }

        private fun filteredAlbumsToPlaylists(
            interactionLogId: LogId?,
            filteredArtistAlbums: FilteredArtistAlbums
        ): List<MediaPlaylist> {
            return filteredArtistAlbums.albums.map { searchAlbum: SearchAlbum ->
                MediaPlaylist(
                    id = searchAlbum.id,
                    mediaPlaylistType = MediaPlaylistType.ArtistAlbum,
                    originInteractionLogId = interactionLogId
                )
            }
        }
    }
}
