/*
 * Starts playback of downloaded playlists. After the checks pass, it builds one OfflinePlaylist
 * source for each given id, all sharing the interaction log id. It then finds the requested
 * playlist among them and hands the resulting MediaQueueSource to the player controller. Both
 * public methods follow this order and subscribe the whole chain on the io scheduler. They differ
 * in what they check and in whether a track index is set.
 */
package app.player.queue

import app.playback.playable.check.DownloadPlaybackChecker
import app.playback.playable.check.MyPlaylistPlayableCheckApi
import app.playback.playable.check.PlaylistPlaybackChecker
import app.player.control.PlayerControllerFacade
import fm.awa.common.rx.andLazy
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class DownloadedPlaylistPlayer2(
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkAccountForPlaybackDownloadedPlaylistDelegate: PlaylistPlaybackChecker,
    private val checkAccountForPlaybackDownloadedTrackDelegate: DownloadPlaybackChecker,
    private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi,
) : TagRelatedPlayer {

    /**
     * Only the playlist checker runs here, and the queue is started without a track index; sources
     * follow the order of mediaPlaylistIds as given.
     */
    override fun playTracksByTag(playlistId: String, mediaPlaylistIds: List<String>, interactionLogId: LogId?): Completable {
        return checkAccountForPlaybackDownloadedPlaylistDelegate.checkPlayablePlaylist(playlistId)
            .andLazy {
                val requestedPlaylistSources = createMediaPlaylistSources(mediaPlaylistIds, interactionLogId)
                // With ids ["a","b","c"] and playlistId "b" the index is 1; an id absent from the
                // list gives -1, which is passed to the queue unchanged.
                val requestedPlaylistIndex = requestedPlaylistSources.indexOfFirst { it.playlistId == playlistId }

                playerControllerCommand.playByMediaQueueSource(MediaQueueSource(
                    mediaPlaylistSources = requestedPlaylistSources,
                    playlistIndex = requestedPlaylistIndex,
                ))
            }
            .subscribeOn(Schedulers.io())
    }

    override fun playPlaylistsByTag(
        playlistId: String,
        position: Int?,
        trackId: String,
        mediaPlaylistIds: List<String>,
        interactionLogId: LogId?,
    ): Completable {
        // Two checks on the same track run in order, the download check first and then the
        // requested-track check, before the queue is built; position becomes the track index and
        // may be null.
        return checkAccountForPlaybackDownloadedTrackDelegate.checkPlayableDownload(trackId)
            .andLazy { checkRequestedTrackPlayableDelegate.checkPlayable(trackId) }
            .andLazy {
                val requestedPlaylistSources = createMediaPlaylistSources(mediaPlaylistIds, interactionLogId)
                val requestedPlaylistIndex = requestedPlaylistSources.indexOfFirst { it.playlistId == playlistId }

                playerControllerCommand.playByMediaQueueSource(MediaQueueSource(
                    mediaPlaylistSources = requestedPlaylistSources,
                    playlistIndex = requestedPlaylistIndex,
                    trackIndex = position,
                ))
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Keeps the order and any duplicates of mediaPlaylistIds; an empty list gives an empty source
     * list.
     */
    private fun createMediaPlaylistSources(mediaPlaylistIds: List<String>, interactionLogId: LogId?): List<MediaPlaylistSource> {
        return mediaPlaylistIds.map { playlistId ->
            MediaPlaylistSource(
                    playlistId = playlistId,
                    type = MediaPlaylistType.OfflinePlaylist,
                    interactionLogId = interactionLogId,
            )
        }
    }
}
