package app.player.queue

import app.player.control.PlayerControllerFacade

/**
 * Invoking pauses playback through the facade.
 */
class PlayerMethodInvoker(private val playerControllerCommand: PlayerControllerFacade) : PlayerActionInvoker {
    override fun invoke() = playerControllerCommand.pause()
}
