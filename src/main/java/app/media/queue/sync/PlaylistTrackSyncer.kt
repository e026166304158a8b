/*
 * Fills a playlist's track list from its downloaded copy, syncs those tracks, shuffles them, and
 * returns the playlist marked SYNCED. syncPlaylist picks the path based on the playlist id.
 * createMediaTracks reads the downloaded track ids inside a Realm block, and the two delegates
 * then sync and shuffle the resulting list in that order.
 */
package app.media.queue.sync

import app.data.realm.RealmUtil
import app.download.query.DownloadedPlaylistQuery
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class PlaylistTrackSyncer(
    private val realmUtil: RealmUtil,
    private val downloadedPlaylistQuery: DownloadedPlaylistQuery,
    private val syncMediaTracksDelegate: SyncMediaTracksDelegate,
    private val shuffleMediaTracksDelegate: ShuffleMediaTracksDelegate
) : MediaQueueSyncer {

    /**
     * Single.defer delays all work until subscription. A playlist without an id is logged and
     * returned marked SYNCED, with its tracks unchanged.
     */
    override fun syncPlaylist(mediaPlaylist: MediaPlaylist, index: Int, keepIndex: Int?): Single<MediaPlaylist> =
        Single.defer {
            with(mediaPlaylist) {
                mediaPlaylist.id
                    ?.let { id -> syncMediaPlaylist(id, this, keepIndex) }
                    ?: Single.fromCallable {
                        Timber.e("mediaPlaylist.id is null. mediaType = ${mediaPlaylistType.name}")
                        copy(syncStatus = MediaPlaylist.SyncStatus.SYNCED)
                    }
            }
        }

    /**
     * originalMediaTrackOrder keeps the track ids in their synced order before shuffling, while
     * mediaTracks holds the shuffled list. keepIndex is passed through to the shuffle delegate
     * unchanged.
     */
    private fun syncMediaPlaylist(
        playlistId: String,
        mediaPlaylist: MediaPlaylist,
        keepIndex: Int?
    ): Single<MediaPlaylist> =
        Single.defer { syncMediaTracksDelegate.syncMediaTracks(createMediaTracks(playlistId, mediaPlaylist)) }
            .flatMap { mediaTracks ->
                shuffleMediaTracksDelegate.shuffleMediaTracks(mediaTracks, keepIndex)
                    .map { shuffledMediaTracks ->
                        mediaPlaylist.copy(
                            syncStatus = MediaPlaylist.SyncStatus.SYNCED,
                            originalMediaTrackOrder = mediaTracks.map { track -> track.id },
                            mediaTracks = shuffledMediaTracks
                        )
                    }
            }
    
    /**
     * Existing tracks are reused by position, not by track id. For example, with 3 existing tracks
     * and 5 downloaded ids, indices 0 to 2 keep the existing tracks and indices 3 and 4 get new
     * MediaTrack objects. If no downloaded playlist is found, the error is logged and an empty
     * list is returned.
     */
    private fun createMediaTracks(playlistId: String, mediaPlaylist: MediaPlaylist): List<MediaTrack> =
        realmUtil.withRealmBlock { downloadedPlaylistQuery.getDownloadedPlaylist(playlistId).firstOrNull()?.tracks?.map { it.trackId } }
            ?.mapIndexed { index, s ->
                mediaPlaylist.mediaTracks.getOrNull(index) ?: MediaTrack(
                    trackId = s,
                    index = index,
                    mediaPlaylistId = mediaPlaylist.id,
                    mediaPlaylistType = mediaPlaylist.mediaPlaylistType,
                    interactionLogId = mediaPlaylist.originInteractionLogId,
                )
            }
            ?: emptyList<MediaTrack>().also { Timber.e("playlist $playlistId is not exist.") }
}
