/*
 * Brings a queued playlist up to date and returns a copy marked SYNCED, with its tracks rebuilt
 * and shuffled. syncPlaylist defers the work, and a playlist without an id is only logged and
 * marked SYNCED. Otherwise the stored playlist is synced if needed. Its tracks are then built
 * inside a Realm scope, passed through the sync delegate, and shuffled with keepIndex. The result
 * holds the shuffled tracks, with the pre-shuffle track ids kept as the original order.
 */
package app.media.queue.sync

import app.data.realm.RealmUtil
import app.myplaylist.sync.PlaylistSyncer as PlaylistCommand
import app.myplaylist.sync.PlaylistProvider
import fm.awa.common.rx.andLazySingle
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class PlaylistSyncer(
    private val realmUtil: RealmUtil,
    private val playlistCommand: PlaylistCommand,
    private val playlistQuery: PlaylistProvider,
    private val syncMediaTracksDelegate: SyncMediaTracksDelegate,
    private val shuffleMediaTracksDelegate: ShuffleMediaTracksDelegate
) : PlaylistSyncHandler {

    override fun syncPlaylist(
        mediaPlaylist: MediaPlaylist,
        index: Int,
        keepIndex: Int?
    ): Single<MediaPlaylist> {
        return Single.defer { syncPlaylistById(mediaPlaylist, keepIndex) }
    }

    private fun syncPlaylistById(mediaPlaylist: MediaPlaylist, keepIndex: Int?): Single<MediaPlaylist> {
        // A null id skips every sync step, and the playlist comes back unchanged apart from its
        // SYNCED status.
        val playlistId = mediaPlaylist.id ?: return Single.fromCallable { logMissingIdAndMarkSynced(mediaPlaylist) }

        // Track building is chained behind syncIfNeeded through andLazySingle, so it reads the
        // stored playlist after that step.
        return playlistCommand.syncIfNeeded(playlistId)
            .andLazySingle { syncPlaylistMedia(playlistId, mediaPlaylist, keepIndex) }
    }

    private fun logMissingIdAndMarkSynced(mediaPlaylist: MediaPlaylist): MediaPlaylist {
        Timber.e("mediaPlaylist.id is null. mediaType = ${mediaPlaylist.mediaPlaylistType.name}")
        return mediaPlaylist.copy(syncStatus = MediaPlaylist.SyncStatus.SYNCED)
    }

    private fun syncTracksFromDelegate(
        playlistId: String,
        mediaPlaylist: MediaPlaylist
    ): Single<List<MediaTrack>> {
        return syncMediaTracksDelegate.syncMediaTracks(createMediaTracks(playlistId, mediaPlaylist))
    }

    // Reuses the track already queued at the same position, otherwise builds a new one.
    fun createMediaTracks(playlistId: String, mediaPlaylist: MediaPlaylist): List<MediaTrack> =
        realmUtil.withRealm {
            val playlist = playlistQuery.getPlaylist(playlistId).firstOrNull()
            if (playlist != null) {
                // Builds one track per entry of artworks: with 3 tracks already queued and 5
                // entries, indexes 0–2 reuse the queued tracks and 3–4 get new ones, while queued
                // tracks past the last entry are dropped.
                playlist.artworks.mapIndexed { index, playbackTrack ->
                    val mediaTrack = mediaPlaylist.mediaTracks.getOrNull(index)
                    mediaTrack ?: MediaTrack(trackId = playbackTrack.trackId, mediaPlaylistId = mediaPlaylist.id, mediaPlaylistType = mediaPlaylist.mediaPlaylistType, index = index, interactionLogId = mediaPlaylist.originInteractionLogId)
                }
            } else {
                // A missing playlist yields no tracks, so both delegates receive an empty list.
                Timber.e("playlist $playlistId is not exist.")
                emptyList()
            }
        }

    private fun syncPlaylistMedia(
        playlistId: String,
        mediaPlaylist: MediaPlaylist,
        keepIndex: Int?
    ): Single<MediaPlaylist> {
        return Single.defer { syncTracksFromDelegate(playlistId, mediaPlaylist) }
            .flatMap { mediaTracks ->
                shuffleTracks(keepIndex, mediaPlaylist, mediaTracks)
            }
    }

    private fun shuffleTracks(
        keepIndex: Int?,
        mediaPlaylist: MediaPlaylist,
        mediaTracks: List<MediaTrack>
    ): Single<MediaPlaylist> {
        return shuffleMediaTracksDelegate.shuffleMediaTracks(mediaTracks, keepIndex)
            .map { shuffledTracks -> applyShuffledTracks(mediaPlaylist, mediaTracks, shuffledTracks) }
    }

    private fun applyShuffledTracks(
        mediaPlaylist: MediaPlaylist,
        mediaTracks: List<MediaTrack>,
        shuffledTracks: List<MediaTrack>
    ) = mediaPlaylist.copy(
        mediaTracks = shuffledTracks,
        originalMediaTrackOrder = mediaTracks.map(MediaTrack::id),
        syncStatus = MediaPlaylist.SyncStatus.SYNCED
    )
}
