/*
 * Adapts the player controller's stopPlayback call, which is separate from its stop call, to the
 * cast package's PlaybackAction type and returns its Completable as is.
 */
package app.player.queue

import app.cast.control.PlaybackAction
import app.player.control.PlayerControllerFacade
import io.reactivex.rxjava3.core.Completable

class StopPlaybackAction (
    val playerControllerCommand: PlayerControllerFacade,
): PlaybackAction {
    override fun invoke(): Completable {
        return playerControllerCommand.stopPlayback()
    }
}
