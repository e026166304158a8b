package app.player.queue

import app.player.control.PlayerControllerFacade

/**
 * Starts playback through the facade when invoked.
 */
class StartPlayerAction(private val playerControllerCommand: PlayerControllerFacade) : CompletableAction {
    override fun invoke() = playerControllerCommand.start()
}
