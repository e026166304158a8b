/*
 * Extends a playlist of an artist's filtered popular tracks page by page and syncs the tracks near
 * the play position. syncPlaylist first calls addMediaTrackIfNeeded, which fetches another page
 * when at most THRESHOLD tracks lie from the current index to the end, shuffles it through the
 * delegate and appends it. syncMediaTrackByPosition then passes a window around a position to the
 * sync delegate and splices the result back. The playlist is marked SYNCED only when no track
 * reports unsynced.
 */
package app.media.queue.sync

import app.artist.ArtistTrackSearch
import fm.awa.data.artist.dto.FilteredArtistTracks
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class ArtistPopularTrackLoader(
    private val filteredArtistTracksQuery: ArtistTrackSearch,
    private val syncMediaTracksDelegate: SyncMediaTracksDelegate,
    private val shuffleMediaTracksDelegate: ShuffleMediaTracksDelegate
) : MoodPaging {

    companion object {
        private const val LIMIT = 20
        /**
         * THRESHOLD is both the fetch trigger and the half-width of the sync window; with 25
         * tracks and index 15, 25 - 15 = 10 is not above 10, so a page is fetched.
         */
        private const val THRESHOLD = 10
    }

    override fun syncPlaylist(mediaPlaylist: MediaPlaylist, currentMediaTrackIndex: Int, keepIndex: Int?): Single<MediaPlaylist> {
        return Single.defer {
            val id = mediaPlaylist.id
            // Without an id nothing can be searched, so the playlist is logged and returned marked
            // SYNCED with no fetch or sync.
            if (id == null) {
                return@defer Single.fromCallable {
                    Timber.e("MediaPlaylist.id is null. mediaType = ${mediaPlaylist.mediaPlaylistType.name}")
                    mediaPlaylist.copy(syncStatus = MediaPlaylist.SyncStatus.SYNCED)
                }
            }

            addMediaTrackIfNeeded(id, mediaPlaylist, currentMediaTrackIndex, keepIndex)
                .flatMap { playlist ->
                    val isShuffledChanged = !mediaPlaylist.isShuffled() && playlist.isShuffled()
                    // When this pass turned shuffle on, the window is taken around index 0,
                    // covering tracks 0 to 9, rather than around the current index.
                    val syncIndex = if (isShuffledChanged) {
                        0
                    } else {
                        currentMediaTrackIndex
                    }
                    syncMediaTrackByPosition(playlist, syncIndex)
                }
                .map { playlist ->
                    playlist.copy(
                        syncStatus = if (isSynced(playlist.mediaTracks)) {
                            MediaPlaylist.SyncStatus.SYNCED
                        } else {
                            MediaPlaylist.SyncStatus.SYNCING
                        }
                    )
                }
        }
    }

    fun addMediaTrackIfNeeded(artistId: String, mediaPlaylist: MediaPlaylist, currentMediaTrackIndex: Int, keepIndex: Int?): Single<MediaPlaylist> {
        return Single.defer {
            val size = mediaPlaylist.mediaTracks.size
            val mediaPlaylistType = mediaPlaylist.mediaPlaylistType
            // Precondition: the playlist type must be FilteredArtistPopularTracks, or this cast
            // throws.
            val queryText = (mediaPlaylistType as MediaPlaylistType.FilteredArtistPopularTracks).queryText
            // Enough tracks remain after the current one, so nothing is fetched
            if (size - currentMediaTrackIndex > THRESHOLD) {
                return@defer Single.just(mediaPlaylist)
            }
            // keepIndex widens the page, so keepIndex 3 asks for 23 tracks.
            val limit = if (keepIndex != null) LIMIT + keepIndex else LIMIT
            // The current track count is the offset, so the page continues right after the tracks
            // already loaded.
            filteredArtistTracksQuery.searchTracks(artistId, queryText, limit, size)
                .map { filteredArtistTracks ->
                    toMediaTrack(filteredArtistTracks, mediaPlaylist)
                }
                .flatMap { addedTracks ->
                    shuffleMediaTracksDelegate.shuffleMediaTracks(addedTracks, keepIndex)
                        .map { shuffledTracks ->
                            val mediaTracks = mediaPlaylist.mediaTracks.toMutableList()
                            mediaTracks.addAll(shuffledTracks)
                            val originalMediaTrackOrder =
                                mediaPlaylist.originalMediaTrackOrder.toMutableList()
                            // The unshuffled ids go to originalMediaTrackOrder while mediaTracks
                            // receives the shuffled order.
                            originalMediaTrackOrder.addAll(addedTracks.map { it.id })
                            mediaPlaylist.copy(mediaTracks = mediaTracks, originalMediaTrackOrder = originalMediaTrackOrder)
                        }
                }
        }
    }

    fun toMediaTrack(tracks: FilteredArtistTracks, mediaPlaylist: MediaPlaylist): List<MediaTrack> {
        // index counts from 0 within each fetched page, not from the track's position in the whole
        // playlist.
        return tracks.tracks.mapIndexed { index, track ->
            MediaTrack(
                trackId = track.id,
                index = index,
                mediaPlaylistId = mediaPlaylist.id,
                mediaPlaylistType = mediaPlaylist.mediaPlaylistType,
                trackTitle = track.name,
                interactionLogId = mediaPlaylist.originInteractionLogId
            )
        }
    }

    fun isSynced(mediaTracks: List<MediaTrack>): Boolean {
        // An empty list counts as synced.
        return mediaTracks.firstOrNull { !it.isSynced } == null
    }

    fun syncMediaTrackByPosition(playlist: MediaPlaylist, currentIndex: Int): Single<MediaPlaylist> {
        return Single.defer {
            val mediaTracks = playlist.mediaTracks
            // Only the tracks around the current position are synced
            val fromIndex = maxOf(0, currentIndex - THRESHOLD)
            val toIndex = minOf(currentIndex + THRESHOLD, mediaTracks.size)
            val subList = mediaTracks.subList(fromIndex, toIndex)
            syncMediaTracksDelegate.syncMediaTracks(subList)
                .map { synced ->
                    val trackList = mediaTracks.toMutableList()
                    // Edits happen on a copy, so subList, a view of mediaTracks, stays valid; the
                    // synced tracks are inserted back at fromIndex.
                    trackList.removeAll(subList)
                    trackList.addAll(fromIndex, synced)
                    playlist.copy(mediaTracks = trackList)
                }
        }
    }
}
