/*
 * Starts preview playback by invoking the GalreRelCheck and joining its Completable, through
 * andLazy, with the player's play-by-track-id command. The track id, shuffle flag, index and log
 * id are passed on unchanged.
 */
package app.preview.playback.command

import app.playback.playable.check.GalreRelCheck
import app.preview.player.PlayerApi
import fm.awa.common.rx.andLazy
import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

class PreviewStarterImpl(
  private val previewPlayerCommand: PlayerApi,
  private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck
) : PreviewStarter {

  override fun startPreview(trackId: String, shuffle: Boolean, index: Int, logId: LogId?): Completable {
    return checkAccountForFreePlaybackTimeDelegate().andLazy {
      previewPlayerCommand.playByTrackId(trackId, shuffle, index, logId)
    }
  }
}
