/*
 * Builds and step-by-step syncs an artist playlist as a reactive Single. On a call where the
 * playlist's status is still NONE, it fetches the artist's track ids and turns them into
 * MediaTracks numbered by fetched position. It then hands them to ShuffleMediaTracksDelegate with
 * keepIndex and keeps the ids in their unshuffled order. Every call then syncs only a window of
 * tracks around the current index through SyncMediaTracksDelegate and splices the results back in
 * place. The status becomes SYNCED once every track reports isSynced and SYNCING otherwise, so a
 * later call skips the fetch and only syncs the window around its new index.
 */
package app.media.queue.sync

import app.artist.ArtistDataSource
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

/**
 * Holds the artist data source and the two delegates; the companion helpers reach them through the
 * syncer instance passed to them.
 */
class ArtistPlaylistSyncerImpl(
    private val artistQuery: ArtistDataSource,
    private val syncMediaTracksDelegate: SyncMediaTracksDelegate,
    private val shuffleMediaTracksDelegate: ShuffleMediaTracksDelegate,
) : ArtistPlaylistSyncer {

    /**
     * keepIndex only reaches the shuffle step of the first fetch, while currentMediaTrackIndex
     * picks which window of tracks gets synced.
     */
    override fun syncPlaylist(
        mediaPlaylist: MediaPlaylist,
        currentMediaTrackIndex: Int,
        keepIndex: Int?,
    ): Single<MediaPlaylist> {
        // defer postpones all work, including the id check, until subscription, so each
        // subscription runs the whole chain again from the given playlist.
        return Single.defer {
            syncPlaylistIfNeeded(
                mediaPlaylist,
                this,
                keepIndex,
                currentMediaTrackIndex
            )
        }
    }

    companion object {
        // Number of tracks synced on each side of the current index.
        private const val THRESHOLD = 10

        /**
         * Chains the fetch-if-needed, then the window sync, then the status check; each step
         * receives the playlist produced by the one before.
         */
        private fun syncPlaylistIfNeeded(
            mediaPlaylist: MediaPlaylist,
            syncer: ArtistPlaylistSyncerImpl,
            keepIndex: Int?,
            currentMediaTrackIndex: Int,
        ): Single<MediaPlaylist> {
            val id = mediaPlaylist.id
            // Without an id nothing can be fetched, so the playlist is logged and returned marked
            // SYNCED; the log runs only on subscription because it sits inside fromCallable.
            if (id == null) {
                return Single.fromCallable {
                    Timber.e("MediaPlaylist.id is null. mediaType = ${mediaPlaylist.mediaPlaylistType.name}")
                    mediaPlaylist.copy(syncStatus = MediaPlaylist.SyncStatus.SYNCED)
                }
            }
            return syncer.syncMediaPlaylistIfNeeded(id, mediaPlaylist, keepIndex)
                .flatMap { playlist ->
                    syncTracksByPosition(
                        syncer,
                        mediaPlaylist,
                        currentMediaTrackIndex,
                        playlist
                    )
                }
                .map { playlist ->
                    playlist.copy(
                        syncStatus = if (syncer.isSynced(playlist.mediaTracks)) {
                            // SYNCED needs every track synced, e.g. a 50-track playlist with only
                            // tracks 0 to 19 synced stays SYNCING; an empty track list counts as
                            // SYNCED because all is true on an empty list.
                            MediaPlaylist.SyncStatus.SYNCED
                        } else {
                            MediaPlaylist.SyncStatus.SYNCING
                        }
                    )
                }
        }

        // A playlist that has just been shuffled is synced from its first track.
        private fun syncTracksByPosition(
            syncer: ArtistPlaylistSyncerImpl,
            mediaPlaylist: MediaPlaylist,
            currentMediaTrackIndex: Int,
            playlist: MediaPlaylist,
        ) = syncer.syncMediaTrackByPosition(
            playlist,
            if (!mediaPlaylist.isShuffled() && playlist.isShuffled()) 0
            else currentMediaTrackIndex
        )

        /**
         * Does the one-time fetch: only a playlist in status NONE is rebuilt from the artist's
         * ids, and any other status passes through unchanged.
         */
        private fun fetchAllTrackIds(
            mediaPlaylist: MediaPlaylist,
            syncer: ArtistPlaylistSyncerImpl,
            artistId: String,
            keepIndex: Int?,
        ): Single<MediaPlaylist> {
            if (mediaPlaylist.syncStatus != MediaPlaylist.SyncStatus.NONE) {
                return Single.just(mediaPlaylist)
            }
            // mediaTracks holds the shuffled result, while originalMediaTrackOrder takes the ids
            // from the list as it was before shuffling.
            return syncer.artistQuery.fetchSelectedArtistIds(artistId)
                .map { mediaTrackIds -> syncer.toMediaTrack(mediaTrackIds, mediaPlaylist) }
                .flatMap { mediaTracks ->
                    syncer.shuffleMediaTracksDelegate.shuffleMediaTracks(mediaTracks, keepIndex)
                        .map { shuffledTracks ->
                            mediaPlaylist.copy(
                                mediaTracks = shuffledTracks,
                                originalMediaTrackOrder = mediaTracks.map { it.id },
                            )
                        }
                }
        }

        /**
         * Syncs the slice from currentIndex minus THRESHOLD up to, but not including, currentIndex
         * plus THRESHOLD, clamped to the list bounds.
         */
        private fun syncTracksAroundIndex(
            mediaPlaylist: MediaPlaylist,
            currentIndex: Int,
            syncer: ArtistPlaylistSyncerImpl,
        ): Single<MediaPlaylist> {
            val mediaTracks = mediaPlaylist.mediaTracks
            val start = maxOf(0, currentIndex - THRESHOLD)
            // For example, currentIndex 3 in 50 tracks gives indexes 0 to 12, and currentIndex 45
            // gives 35 to 49.
            val syncMediaTracks =
                mediaTracks.subList(start, minOf(currentIndex + THRESHOLD, mediaTracks.size))
            return syncer.syncMediaTracksDelegate.syncMediaTracks(syncMediaTracks)
                .map { syncedMediaTracks ->
                    replaceSyncedTracks(
                        mediaPlaylist,
                        mediaTracks,
                        syncMediaTracks,
                        start,
                        syncedMediaTracks
                    )
                }
        }

        /**
         * Removes every element equal to a track in the window and inserts the synced tracks at
         * start, so tracks after the window keep their relative order; toMutableList copies first,
         * so the incoming list is left as it was.
         */
        private fun replaceSyncedTracks(
            mediaPlaylist: MediaPlaylist,
            mediaTracks: List<MediaTrack>,
            syncMediaTracks: List<MediaTrack>,
            start: Int,
            syncedMediaTracks: List<MediaTrack>
        ): MediaPlaylist {
            val list = mediaTracks.toMutableList()
            list.removeAll(syncMediaTracks)
            list.addAll(start, syncedMediaTracks)
            return mediaPlaylist.copy(mediaTracks = list)
        }
    }

    /**
     * Each id becomes a MediaTrack tagged with the playlist's id, type and origin log id; index is
     * its position in the fetched list, so ids a, b, c get 0, 1, 2.
     */
    private fun toMediaTrack(ids: List<String>, mediaPlaylist: MediaPlaylist) = ids.mapIndexed { index, id ->
        MediaTrack(
            trackId = id,
            index = index,
            mediaPlaylistId = mediaPlaylist.id,
            mediaPlaylistType = mediaPlaylist.mediaPlaylistType,
            interactionLogId = mediaPlaylist.originInteractionLogId
        )
    }



    /**
     * Wraps the one-time fetch in defer; the playlist's own id is passed on as the artist id.
     */
    private fun syncMediaPlaylistIfNeeded(
        artistId: String,
        mediaPlaylist: MediaPlaylist,
        keepIndex: Int?,
    ): Single<MediaPlaylist> {
        return Single.defer { fetchAllTrackIds(mediaPlaylist, this, artistId, keepIndex) }
    }

    private fun isSynced(mediaTracks: List<MediaTrack>): Boolean {
        return mediaTracks.all { mediaTrack -> mediaTrack.isSynced }
    }

    /**
     * Defers the window sync; syncTracksByPosition passes 0 here when the playlist has just become
     * shuffled.
     */
    private fun syncMediaTrackByPosition(
        mediaPlaylist: MediaPlaylist,
        currentIndex: Int,
    ): Single<MediaPlaylist> {
        return Single.defer { syncTracksAroundIndex(mediaPlaylist, currentIndex, this) }
    }
}
