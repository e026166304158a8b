/*
 * Waits for a queue emission whose current playlist is not synced, then handles only that first
 * match. When the current playlist is a FilteredArtistPopularTracks playlist, it searches for the
 * next page of tracks matching its query text and appends them to the queue. Any other playlist
 * type completes without effect.
 */
package app.cast.queue2

import app.artist.ArtistTrackSearch
import app.media.queue.MediaQueueObservables
import app.media.queue.MediaQueueOperations
import fm.awa.data.artist.dto.FilteredArtistTracks
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.media_queue.dto.MediaQueue
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Completable

internal class FilteredArtistTracksLoader(
    private val mediaQueueQuery: MediaQueueObservables,
    private val filteredArtistTracksQuery: ArtistTrackSearch,
    private val mediaQueueCommand: MediaQueueOperations
): SyncTask {

    /**
     * If the queue stream completes before any emission passes the filter, the result simply
     * completes.
     */
    override operator fun invoke(): Completable = mediaQueueQuery.getMediaQueue()
        .filter { queue -> queue.isCurrentPlaylistUnsynced }
        .firstElement()
        .flatMapCompletable { queue -> loadForCurrentPlaylist(queue) }

    /**
     * A queue with no current playlist also counts as unsynced here.
     */
    private val MediaQueue.isCurrentPlaylistUnsynced get() = currentMediaPlaylist?.isSynced != true

    private fun loadForCurrentPlaylist(mediaQueue: MediaQueue): Completable {
        val mediaPlaylist = mediaQueue.currentMediaPlaylist
        val type = mediaPlaylist?.mediaPlaylistType

        return if (type is MediaPlaylistType.FilteredArtistPopularTracks) {
            mediaPlaylist.loadMoreFilteredArtistTracks(type.queryText)
        } else {
            Completable.complete()
        }
    }

    private fun MediaPlaylist.loadMoreFilteredArtistTracks(
        queryText: String
    ): Completable = Completable.defer {
        // A playlist without an id completes without searching.
        val artistId = id ?: return@defer Completable.complete()
        // The offset is the number of tracks already held, so each call fetches the page after
        // those. An empty page is dropped by the filter, so nothing is appended.
        filteredArtistTracksQuery.searchTracks(
            artistId = artistId,
            query = queryText,
            size = LIMIT,
            offsetIntoRemote = mediaTracks.size
        )
            .filter { tracks -> tracks.tracks.isNotEmpty() }
            .flatMapCompletable { mediaQueueCommand.appendTracks(it.toMediaTracks(this)) }
    }

    /**
     * Indices start at 0 for every page rather than continuing from the existing track count.
     */
    private fun FilteredArtistTracks.toMediaTracks(playlist: MediaPlaylist): List<MediaTrack> =
        tracks.mapIndexed { index, track ->
            MediaTrack(
                trackId = track.id,
                index = index,
                mediaPlaylistId = playlist.id,
                mediaPlaylistType = playlist.mediaPlaylistType
            )
        }

    companion object {
        /**
         * This is the number of tracks requested per search.
         */
        private const val LIMIT = 20
    }
}
