/*
 * Shuffles a playlist once, on its first sync, then syncs a window of tracks around a position.
 * Finally it sets the playlist's syncStatus from whether every track is synced. Shuffling runs
 * first so the window is taken from the final order.
 */
package app.media.queue.sync

import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Single

internal class SyncedPlaylistShuffler(
    private val syncMediaTracksDelegate: SyncMediaTracksDelegate,
    private val shuffleMediaTracksDelegate: ShuffleMediaTracksDelegate,
) : PlaylistMediaSyncer {

    override fun syncPlaylist(
        mediaPlaylist: MediaPlaylist,
        currentMediaTrackIndex: Int,
        keepIndex: Int?,
    ): Single<MediaPlaylist> {
        return shuffleMediaPlaylistIfNeeded(mediaPlaylist, keepIndex)
            .flatMap { playlist ->
                syncMediaTrackByPosition(
                    playlist,
                    // シャッフルされた場合は先頭の位置から同期する
                    if (!mediaPlaylist.isShuffled() && playlist.isShuffled()) {
                        // Old positions are meaningless after a fresh shuffle, and the kept track,
                        // if any, is now at index 0.
                        0
                    } else {
                        currentMediaTrackIndex
                    },
                )
            }
            .map { playlist ->
                playlist.copy(
                    syncStatus = if (playlist.mediaTracks.none { !it.isSynced }) {
                        // Also reached for an empty track list, since none{} is then true. Partly
                        // synced lists stay SYNCING so a later call can sync the next window.
                        MediaPlaylist.SyncStatus.SYNCED
                    } else {
                        MediaPlaylist.SyncStatus.SYNCING
                    },
                )
            }
    }

    private fun shuffleMediaPlaylistIfNeeded(
        mediaPlaylist: MediaPlaylist,
        keepIndex: Int?,
    ): Single<MediaPlaylist> = Single.defer {
        // Only a playlist never synced before (status NONE) is shuffled, so repeated syncs keep
        // the same order.
        if (mediaPlaylist.syncStatus == MediaPlaylist.SyncStatus.NONE) {
            shuffleMediaTracksDelegate.shuffleMediaTracks(mediaPlaylist.mediaTracks, keepIndex)
                .map { shuffledMediaTracks -> mediaPlaylist.copy(mediaTracks = shuffledMediaTracks) }
        } else {
            Single.just(mediaPlaylist)
        }
    }

    private fun syncMediaTrackByPosition(
        mediaPlaylist: MediaPlaylist,
        currentIndex: Int,
    ): Single<MediaPlaylist> = Single.defer {
        val originalMediaTracks = mediaPlaylist.mediaTracks
        // The window covers up to SYNC_INTERVAL tracks on each side of currentIndex, clamped to
        // the list. For example, index 3 in 50 tracks gives 0 until 13, and index 45 gives 35
        // until 50.
        val fromIndex = maxOf(0, currentIndex - SYNC_INTERVAL)
        val toIndex = minOf(currentIndex + SYNC_INTERVAL, originalMediaTracks.size)
        val notSyncedMediaTracks: List<MediaTrack> = originalMediaTracks.subList(fromIndex, toIndex)
        syncMediaTracksDelegate.syncMediaTracks(notSyncedMediaTracks).map { newMediaTracks ->
            val updateMediaTracks = originalMediaTracks.toMutableList().apply {
                // The old window tracks are dropped and the synced ones are inserted at fromIndex,
                // so the rest of the list keeps its order.
                removeAll(notSyncedMediaTracks)
                addAll(fromIndex, newMediaTracks)
            }
            mediaPlaylist.copy(mediaTracks = updateMediaTracks)
        }
    }

    companion object {
        /**
         * Half-width of the sync window, so at most 20 tracks per call.
         */
        private const val SYNC_INTERVAL = 10
    }
}
