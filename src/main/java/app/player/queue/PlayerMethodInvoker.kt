package app.player.queue

import app.player.control.PlayerControllerFacade

/**
 * Invoking clears the media queue through the facade.
 */
class PlayerMethodInvoker(private val playerControllerCommand: PlayerControllerFacade) : PlayerActionInvoker {
    override fun invoke() = playerControllerCommand.clearMediaQueue()
}
