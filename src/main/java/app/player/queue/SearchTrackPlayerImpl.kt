/*
 * Plays one searched track as a one-track queue. After the free-playback-time check and the
 * playable check for trackId pass, it builds a MediaQueueSource with a single SearchTrack playlist
 * source. That source holds only trackId and carries the log id.
 */
package app.player.queue

import app.player.control.PlayerControllerFacade
import app.playback.playable.check.MyPlaylistPlayableCheckApi
import app.playback.playable.check.GalreRelCheck
import fm.awa.common.rx.andLazy
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import io.reactivex.rxjava3.core.Completable

internal class SearchTrackPlayerImpl(
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
    private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi,
) : PlaylistIdPlayback {

    override fun playPlaylistById(
        trackId: String,
        interactionLogId: LogId?
    ): Completable {
        return checkAccountForFreePlaybackTimeDelegate()
            .andLazy { checkRequestedTrackPlayableDelegate.checkPlayable(trackId) }
            .andLazy {
                // No playlist index or track index is passed, so the queue starts from the default
                // values of MediaQueueSource's constructor.
                playerControllerCommand.playByMediaQueueSource(
                    MediaQueueSource(
                        mediaPlaylistSources = listOf(
                            MediaPlaylistSource(
                                playlistId = "id",
                                trackIds = listOf(trackId),
                                type = MediaPlaylistType.SearchTrack,
                                interactionLogId = interactionLogId
                            )
                        )
                    )
                )
            }
    }

}
