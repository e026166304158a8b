/*
 * Plays a single track as a queue with one source for the humming feature, after an account check
 * and a playable check on that track.
 */
package app.player.queue

import app.playback.playable.check.MyPlaylistPlayableCheckApi
import app.playback.playable.check.GalreRelCheck
import app.player.control.PlayerControllerFacade
import fm.awa.common.rx.andLazy
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import io.reactivex.rxjava3.core.Completable

/**
 * ハミング機能の再生担当
 */
class TrackStationPlayer(
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
    private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi,
) : PlaylistPlayer2 {

  /**
   * Unlike the other players in this package, this method sets no subscribeOn scheduler.
   */
  override fun playPlaylist(trackId: String, interactionLogId: LogId?): Completable {
    return checkAccountForFreePlaybackTimeDelegate()
        .andLazy {
          // This check is chained between the account check and queue building, so it runs before
          // anything is sent to the controller.
          checkRequestedTrackPlayableDelegate.checkPlayable(trackId = trackId)
        }
        .andLazy {
          // The source carries only this one id in trackIds, so the queue holds just the requested
          // track, typed GalraTroHumming.
          playerControllerCommand.playByMediaQueueSource(
              mediaQueueSource = MediaQueueSource(
                  mediaPlaylistSources = listOf(
                      MediaPlaylistSource(
                          playlistId = "id",
                          trackIds = listOf(trackId),
                          type = MediaPlaylistType.GalraTroHumming,
                          interactionLogId = interactionLogId,
                      )
                  ),
              )
          )
        }
  }
}
