/*
 * Builds a small playlist of an artist's popular tracks in a single pass. The playlist id is used
 * to request LIMIT track ids, which become MediaTracks, are synced through
 * SyncMediaTracksDelegate, and are then shuffled with keepIndex. The result is marked SYNCED at
 * once. originalMediaTrackOrder records the ids in their synced, pre-shuffle order.
 */
package app.media.queue.sync

import app.artist.ArtistDataSource
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class PopularTracksPlaylistSyncer(
    private val artistQuery: ArtistDataSource,
    private val syncMediaTracksDelegate: SyncMediaTracksDelegate,
    private val shuffleMediaTracksDelegate: ShuffleMediaTracksDelegate,
) : MediaPlaylistSyncContract {

    override fun syncPlaylist(
        mediaPlaylist: MediaPlaylist,
        currentIndex: Int,
        keepIndex: Int?,
    ): Single<MediaPlaylist> {
        return Single.defer { syncPopularTracks(mediaPlaylist, this, keepIndex) }
    }


    private fun syncPopularTracks(mediaPlaylist: MediaPlaylist, syncer: PopularTracksPlaylistSyncer, keepIndex: Int?): Single<MediaPlaylist> {
        val id = mediaPlaylist.id
        // A playlist without an id is logged on subscription and returned as SYNCED without
        // fetching anything.
        if (id == null) {
            return Single.fromCallable {
                Timber.e("MediaPlaylist.id is null. mediaType = ${mediaPlaylist.mediaPlaylistType.name}")
                mediaPlaylist.copy(syncStatus = MediaPlaylist.SyncStatus.SYNCED)
            }
        }
        return syncer.artistQuery.fetchArtistPlaylistIds(id, LIMIT)
            .map { mediaTrackIds -> syncer.toMediaTrack(mediaTrackIds, mediaPlaylist) }
            .flatMap { mediaTracks -> syncer.syncMediaTracksDelegate.syncMediaTracks(mediaTracks) }
            .flatMap { mediaTracks ->
                syncer.shuffleMediaTracksDelegate.shuffleMediaTracks(mediaTracks, keepIndex)
                    .map { shuffledTracks ->
                        mediaPlaylist.copy(
                            mediaTracks = shuffledTracks,
                            originalMediaTrackOrder = mediaTracks.map { it.id },
                            syncStatus = MediaPlaylist.SyncStatus.SYNCED,
                        )
                    }
            }
    }


    /**
     * index is each id's position in the fetched list, e.g. five ids get 0 to 4, before the
     * shuffle reorders them.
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

    companion object {
        // Number of popular tracks requested for the artist.
        private const val LIMIT = 5
    }
}
