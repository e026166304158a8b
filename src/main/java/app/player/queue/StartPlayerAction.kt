package app.player.queue

import app.player.control.PlayerControllerFacade

/**
 * Rewinds or skips to the previous track through the facade when invoked.
 */
class StartPlayerAction(private val playerControllerCommand: PlayerControllerFacade) : CompletableAction {
    override fun invoke() = playerControllerCommand.rewindOrSkipToPrev()
}
