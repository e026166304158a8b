/*
 * Rebuilds an album-backed media playlist. syncPlaylist first asks the album sync command to
 * refresh the album when needed. syncMediaPlaylist then reads the stored album detail inside a
 * Realm block and builds one media track per album track. It passes those tracks to the sync
 * delegate and then to the shuffle delegate. The result is a copy of the input marked SYNCED,
 * holding the shuffled tracks and the pre-shuffle order.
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

class AlbumMediaPlaylistRepository(
    private val realmUtil: RealmUtil,
    private val albumDetailCommand: AlbumSync,
    private val albumDetailQuery: AlbumDetailSource,
    private val syncMediaTracksDelegate: SyncMediaTracksDelegate,
    private val shuffleMediaTracksDelegate: ShuffleMediaTracksDelegate
) : AlbumSyncer {

    override fun syncPlaylist(mediaPlaylist: MediaPlaylist, index: Int, keepIndex: Int?): Single<MediaPlaylist> {
        // Single.defer means the id check and the album sync run only on subscription, and again
        // on each new subscription.
        return Single.defer {
            val albumId = mediaPlaylist.id
            if (albumId != null) {
                albumDetailCommand.syncByIdIfNeeded(albumId)
                    .andLazySingle {
                        syncMediaPlaylist(albumId, mediaPlaylist, keepIndex)
                    }
            } else {
                // With no id there is no album to load, so the playlist comes back unchanged apart
                // from its SYNCED status.
                Single.fromCallable {
                    Timber.e("MediaPlaylist.id is null. mediaType = ${mediaPlaylist.mediaPlaylistType.name}")
                    mediaPlaylist.copy(syncStatus = MediaPlaylist.SyncStatus.SYNCED)
                }
            }
        }
    }

    private fun syncMediaPlaylist(albumId: String, mediaPlaylist: MediaPlaylist, keepIndex: Int?): Single<MediaPlaylist> {
        return Single.defer {
            val tracks = createMediaTracks(albumId, mediaPlaylist)

            // The synced tracks feed the flatMap below: the shuffle delegate gets them with
            // keepIndex, and their ids, taken before shuffling, become originalMediaTrackOrder.
            syncMediaTracksDelegate.syncMediaTracks(tracks)
        }.flatMap { tracks ->
            shuffleMediaTracksDelegate.shuffleMediaTracks(tracks, keepIndex)
                .map { shuffledMediaTracks ->
                    mediaPlaylist.copy(
                        mediaTracks = shuffledMediaTracks,
                        originalMediaTrackOrder = tracks.map { it.id },
                        syncStatus = MediaPlaylist.SyncStatus.SYNCED
                    )
                }
        }
    }

    /**
     * Runs inside realmUtil.withRealmBlock; a missing album detail yields an empty list rather
     * than an error. Example: album tracks a, b, c plus an existing track with index 1 and trackId
     * b give new a at 0, the existing b, and new c at 2; an existing b at index 2 would not match
     * and would be rebuilt.
     */
    private fun createMediaTracks(albumId: String, mediaPlaylist: MediaPlaylist): List<MediaTrack> = realmUtil.withRealmBlock {
        val albumDetail = albumDetailQuery.loadAlbumDetail(albumId).firstOrNull()
        if (albumDetail == null) {
            Timber.e("album $albumId is not exist.")
            return@withRealmBlock emptyList()
        }

        // Tracks already present at the same position are reused; missing ones are built from the album
        albumDetail.playlists.mapIndexed { index, spAlbumTrack ->
            mediaPlaylist.mediaTracks.firstOrNull { it.index == index && it.trackId == spAlbumTrack.trackId }
                ?: MediaTrack(
                    trackId = spAlbumTrack.trackId,
                    index = index,
                    mediaPlaylistId = mediaPlaylist.id,
                    mediaPlaylistType = mediaPlaylist.mediaPlaylistType,
                    interactionLogId = mediaPlaylist.originInteractionLogId)
        }
    }

}
