/*
 * Exposes the player controller's stop call as a no-argument action invoked with call syntax,
 * returning the controller's Completable unchanged.
 */
package app.player.queue

import app.player.control.PlayerControllerFacade
import io.reactivex.rxjava3.core.Completable

class PlayerStopAction (
    private val playerControllerCommand: PlayerControllerFacade,
): SimpleAction {
    override fun invoke(): Completable {
        return playerControllerCommand.stop()
    }
}
