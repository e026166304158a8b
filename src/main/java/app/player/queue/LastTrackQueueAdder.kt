/*
 * Appends a single track to the end of the player's queue, optionally tagged with the playlist id
 * and type it came from, and subscribes the work on the IO scheduler.
 */
package app.player.queue

import app.player.control.PlayerControllerFacade
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class LastTrackQueueAdder(
  private val playerController: PlayerControllerFacade
) : PlaylistIdPlayer {

  override fun playByPlaylistId(trackId: String, interactionLogId: LogId?): Completable {
    // Without playlist context, both the playlist id and the type are passed as null.
    return playByPlaylistType(trackId, null, null, interactionLogId)
  }

  override fun playByPlaylistType(
    trackId: String,
    mediaPlaylistId: String?,
    mediaPlaylistType: MediaPlaylistType?,
    interactionLogId: LogId?
  ): Completable {
    // The one track id is wrapped in a one-element list for the controller.
    return playerController
      .addToLastTrack(
        listOf(trackId),
        mediaPlaylistId,
        mediaPlaylistType,
        interactionLogId
      )
      .subscribeOn(Schedulers.io())
  }
}
