/*
 * Stops playback through the player controller facade when the action is invoked as a function.
 */
package app.player.queue

import app.player.control.PlayerControllerFacade

class StopPlayerAction(private val playerControllerCommand: PlayerControllerFacade) : CompletableInvoker {
    override fun invoke() = playerControllerCommand.stop()
}
