/*
 * Plays a search playlist as a queue holding one playlist. It runs the account check delegate,
 * then the playlist playability check for the id. These steps are chained with andLazy, and only
 * after them is the player controller asked to play the queue.
 */
package app.player.queue

import app.player.control.PlayerControllerFacade
import app.playback.playable.check.GalreRelCheck
import app.playback.playable.check.PlaylistPlayableCheckApi

import fm.awa.common.rx.andLazy
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource

import io.reactivex.rxjava3.core.Completable

class SearchPlaylistPlayback(
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
    private val checkRequestedPlaylistPlayableDelegate: PlaylistPlayableCheckApi
) : PlaylistPlayCommand3 {

    override fun playPlaylist(playlistId: String, interactionLogId: LogId?): Completable {
        // The account check runs before the playlist check, and each step's Completable is built
        // only when the chain reaches it.
        return checkAccountForFreePlaybackTimeDelegate().andLazy {
            checkRequestedPlaylistPlayableDelegate.checkPlayable(playlistId)
        }.andLazy {
            // The single source carries only the playlist id, the SearchPlaylist type and the log
            // id. No track ids, playlist index or track index are supplied here.
            playerControllerCommand.playByMediaQueueSource(
                MediaQueueSource(
                    mediaPlaylistSources = listOf(
                        MediaPlaylistSource(
                            playlistId = playlistId,
                            type = MediaPlaylistType.SearchPlaylist,
                            interactionLogId = interactionLogId
                        )
                    )
                )
            )
        }
    }

}
