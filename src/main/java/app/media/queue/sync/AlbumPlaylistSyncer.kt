/*
 * Refreshes one album-backed queue playlist: it syncs the album's details if needed, rebuilds the
 * playlist's tracks from the stored album track order, then shuffles them. syncPlaylist defers to
 * syncByPlaylistId, which chains syncMediaPlaylist after AlbumSync's syncByIdIfNeeded. In that
 * chain, createMediaTracks reads track ids inside a realm block, SyncMediaTracksDelegate processes
 * the list, and ShuffleMediaTracksDelegate produces the order that asShuffled stores beside the
 * unshuffled ids. The result is a copy of the input marked SYNCED.
 */
package app.media.queue.sync

import album.AlbumDetailSource
import album.AlbumSync
import app.data.realm.RealmUtil
import fm.awa.common.rx.andLazySingle
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class AlbumPlaylistSyncer(
    private val realmUtil: RealmUtil,
    private val albumDetailQuery: AlbumDetailSource,
    private val albumDetailCommand: AlbumSync,
    private val syncMediaTracksDelegate: SyncMediaTracksDelegate,
    private val shuffleMediaTracksDelegate: ShuffleMediaTracksDelegate
) : PlaylistSyncer2 {
    override fun syncPlaylist(mediaPlaylist: MediaPlaylist, index: Int, keepIndex: Int?): Single<MediaPlaylist> {
        // Defer makes the album sync and realm read happen on subscription rather than when
        // syncPlaylist is called.
        return Single.defer {
            syncByPlaylistId(mediaPlaylist, keepIndex)
        }
    }

    private fun syncByPlaylistId(mediaPlaylist: MediaPlaylist, keepIndex: Int?): Single<MediaPlaylist> {
        // Without an id there is no album to load, so the playlist comes back marked SYNCED with
        // its tracks unchanged and an error logged.
        return mediaPlaylist.id?.let { albumId ->
            albumDetailCommand.syncByIdIfNeeded(albumId).andLazySingle {
                syncMediaPlaylist(albumId, mediaPlaylist, keepIndex)
            }
        } ?: Single.fromCallable { logMissingIdAndMarkSynced(mediaPlaylist) }
    }

    private fun logMissingIdAndMarkSynced(mediaPlaylist: MediaPlaylist): MediaPlaylist {
        Timber.e("MediaPlaylist.id is null. mediaType = ${mediaPlaylist.mediaPlaylistType.name}")
        return mediaPlaylist.copy(syncStatus = MediaPlaylist.SyncStatus.SYNCED)
    }

    private fun syncMediaPlaylist(albumId: String, mediaPlaylist: MediaPlaylist, keepIndex: Int?): Single<MediaPlaylist> {
        return Single.defer { syncMediaTracks(albumId, mediaPlaylist) }
            .flatMap {
                shuffleMediaTracks(mediaPlaylist, it, keepIndex)
            }
    }

    private fun syncMediaTracks(albumId: String, mediaPlaylist: MediaPlaylist): Single<List<MediaTrack>> {
        return createMediaTracks(albumId, mediaPlaylist)
            .let(syncMediaTracksDelegate::syncMediaTracks)
    }

    /**
     * A track is reused only if both index and trackId match: with album order [a, b] and an
     * existing track b at index 1, b is kept and a new track is created for index 0.
     */
    private fun createMediaTracks(albumId: String, mediaPlaylist: MediaPlaylist): List<MediaTrack> {
        // A missing album or a null playlists field both give null here, which yields an empty
        // track list rather than an error.
        val trackIds = realmUtil.withRealmBlock {
            albumDetailQuery.loadAlbumDetail(albumId).firstOrNull()?.playlists?.map { it.trackId }
        }
        if (trackIds == null) {
            Timber.e("album $albumId is not exist.")
            return listOf()
        }

        // Reuses the playlist's existing track at each position, creating one only where missing.
        return trackIds.mapIndexed { i, trackId ->
            mediaPlaylist.mediaTracks.firstOrNull { it.index == i && it.trackId == trackId } ?: MediaTrack(
                trackId = trackId,
                index = i,
                mediaPlaylistId = mediaPlaylist.id,
                mediaPlaylistType = mediaPlaylist.mediaPlaylistType,
                interactionLogId = mediaPlaylist.originInteractionLogId
            )
        }
    }

    private fun shuffleMediaTracks(mediaPlaylist: MediaPlaylist, mediaTracks: List<MediaTrack>, keepIndex: Int?): Single<MediaPlaylist> {
        // keepIndex is passed unchanged to the shuffle delegate.
        return mediaTracks.let { shuffleMediaTracksDelegate.shuffleMediaTracks(it, keepIndex) }
            .map {
                mediaPlaylist.asShuffled(mediaTracks, it)
            }
    }

    private fun MediaPlaylist.asShuffled(
        mediaTracks: List<MediaTrack>,
        shuffledMediaTracks: List<MediaTrack>
    ):  MediaPlaylist{
        return copy(
            mediaTracks = shuffledMediaTracks,
            originalMediaTrackOrder = mediaTracks.map {
                it.id
            },
            syncStatus = MediaPlaylist.SyncStatus.SYNCED
        )
    }
}
