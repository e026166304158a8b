/*
 * Invoking this action returns the player controller's rotateRepeatMode Completable and does
 * nothing else.
 */
package app.player.queue

import app.player.control.PlayerControllerFacade
import io.reactivex.rxjava3.core.Completable

class PlayerStartAction
constructor(
    private val playerControllerCommand: PlayerControllerFacade
) : CompletableAction2 {

    override fun invoke(): Completable {
        return playerControllerCommand.rotateRepeatMode()
    }
}
