/*
 * Handles a track failure by forwarding the track and its error to PlayerController.reportError.
 */
package app.player.action

import app.player.PlayerController
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Completable

class TrackFailureHandlerImpl(
    private val mediaPlayerCommand: PlayerController
) : TrackFailureHandler {
    /**
     * A null error is passed through as is.
     */
    override fun handleTrackError(mediaTrack: MediaTrack, error: Throwable?): Completable =
        mediaPlayerCommand.reportError(mediaTrack, error)
}
