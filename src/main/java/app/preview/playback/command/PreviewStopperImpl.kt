/*
 * Stops preview playback by returning PlayerApi.stop unchanged each time the instance is invoked.
 */
package app.preview.playback.command

import app.preview.player.PlayerApi
import io.reactivex.rxjava3.core.Completable

class PreviewStopperImpl(private val previewPlayerCommand: PlayerApi) : PreviewStopper {

  override operator fun invoke(): Completable {
    return previewPlayerCommand.stop()
  }
}
