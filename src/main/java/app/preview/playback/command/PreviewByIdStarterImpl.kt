/*
 * Implements the id-based start by passing the track id to PlayerApi.seekToPosition and returning
 * that Completable unchanged.
 */
package app.preview.playback.command

import app.preview.player.PlayerApi
import io.reactivex.rxjava3.core.Completable

class PreviewByIdStarterImpl(
  private val previewPlayerCommand: PlayerApi
) : PreviewByIdStarter {

  override fun startPreviewById(trackId: Long): Completable {
    return previewPlayerCommand.seekToPosition(trackId)
  }
}
