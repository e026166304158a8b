/*
 * Implements the connect action by delegating straight to the player controller's connect call,
 * with no logic of its own.
 */
package app.player.queue

import app.player.control.PlayerControllerFacade

import io.reactivex.rxjava3.core.Completable

class ConnectPlayback(
    private val playerControllerCommand: PlayerControllerFacade
) : ConnectAction {
    override fun invoke(): Completable {
        return playerControllerCommand.connect()
    }
}
