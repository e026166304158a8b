/*
 * Implements playAtPosition by forwarding the position unchanged to the controller's
 * seekToPosition and returning that Completable.
 */
package app.player.queue

import app.player.control.PlayerControllerFacade
import io.reactivex.rxjava3.core.Completable

internal class QueueItemPlayerImpl(private val playerControllerCommand: PlayerControllerFacade) :
    PlayAtPositionCommand {
    override fun playAtPosition(position: Long): Completable {
        return playerControllerCommand.seekToPosition(position)
    }
}
