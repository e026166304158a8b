/*
 * Builds a play queue from the downloaded playlists that match a sort setting and query. Each of
 * the two interface entry points first runs an account check and then calls the private play. That
 * method reads the sorted playlist keys from Realm, optionally shuffles them and wraps each key as
 * an OfflinePlaylist source. It then passes the whole list to the player controller with a start
 * playlist and track index. The public play overload skips the account check and starts at the
 * first playlist.
 */
package app.player.queue

import app.RandomSource
import app.data.realm.RealmUtil
import app.download.query.DownloadedPlaylistQuery
import app.player.control.PlayerControllerFacade
import app.playback.playable.check.GalreRelCheck2
import app.playback.playable.check.PlaylistPlaybackChecker
import fm.awa.common.rx.andLazy
import fm.awa.data.exception.NoTracksToPlayException
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class DownloadedPlaylistPlayerImpl(
    val realmUtil: RealmUtil,
    val random: RandomSource,
    val downloadedPlaylistQuery: DownloadedPlaylistQuery,
    val playerControllerCommand: PlayerControllerFacade,
    val checkAccountForPlaybackDownloadedContentDelegate: GalreRelCheck2,
    val checkAccountForPlaybackDownloadedPlaylistDelegate: PlaylistPlaybackChecker
) : DownloadedPlaylistPlayer {

    override fun playDownloadedPlaylist(
        sortSetting: DownloadedSortSetting.ForPlaylist,
        query: String?,
        trackPosition: Int,
        playlistId: String,
        interactionLogId: LogId?
    ): Completable {
        // Runs the check for this playlistId before the queue is built; shuffle is off here, so
        // the sorted order is kept.
        return checkAccountForPlaybackDownloadedPlaylistDelegate.checkPlayablePlaylist(playlistId)
            .andLazy {
                // trackPosition is the row's place in the playlist list, so the requested playlist
                // starts from its first track.
                play(sortSetting, query, false, 0, interactionLogId, playlistId)
            }
    }

    override fun invoke(
        sortSetting: DownloadedSortSetting.ForPlaylist,
        query: String?,
        isShuffleAll: Boolean,
        interactionLogId: LogId?
    ): Completable {
        // The content-wide account check is called through its invoke operator, and the whole
        // chain is subscribed on the io scheduler.
        return checkAccountForPlaybackDownloadedContentDelegate()
            .andLazy {
                play(sortSetting = sortSetting, query = query, isShuffleAll = isShuffleAll, interactionLogId = interactionLogId)
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Passes a null playlistId, so indexOf returns -1 and the queue starts at playlist 0, at
     * trackPosition. The Realm read happens when this is called, not on subscribe.
     */
    fun play(
        sortSetting: DownloadedSortSetting.ForPlaylist,
        query: String?,
        isShuffleAll: Boolean = false,
        trackPosition: Int = 0,
        interactionLogId: LogId?
    ): Completable = play(sortSetting, query, isShuffleAll, trackPosition, interactionLogId, null)

    private fun play(
        sortSetting: DownloadedSortSetting.ForPlaylist,
        query: String?,
        isShuffleAll: Boolean,
        trackPosition: Int,
        interactionLogId: LogId?,
        playlistId: String?
    ): Completable {
        // The keys are read as soon as play runs, before the returned Completable is subscribed.
        val playlistIds: List<String> = realmUtil.withRealmBlock {
            downloadedPlaylistQuery.getSortedPlaylists(sortSetting, query).map { it.playlistKey }
        }

        // When no playlists match, this fails with NoTracksToPlayException instead of sending an
        // empty queue.
        return if (playlistIds.isEmpty()) {
            Completable.error(NoTracksToPlayException())
        } else {
            // Shuffle reorders whole playlists, not tracks. Without a playlistId the start stays
            // at index 0, which is the first shuffled entry.
            val ids = if (isShuffleAll) {
                random.shuffle(playlistIds)
            } else {
                playlistIds
            }
            val sources = ids.map {
                MediaPlaylistSource(it, type = MediaPlaylistType.OfflinePlaylist, interactionLogId = interactionLogId)
            }
            // The requested playlist, or the first one, is the queue start, at trackPosition.
            val playlistIndex = ids.indexOf(playlistId).coerceAtLeast(0)
            // Example: ids [a, b, c] with playlistId b gives playlistIndex 1; a playlistId that is
            // absent or not found gives -1, which is raised to 0.
            playerControllerCommand.playByMediaQueueSource(MediaQueueSource(playlistIndex = playlistIndex, trackIndex = trackPosition, mediaPlaylistSources = sources))
        }
    }
}
