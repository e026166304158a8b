/*
 * Wraps the controller's rewind-or-skip-to-previous command as a CompletableAction and returns its
 * Completable unchanged.
 */
package app.player.queue

import app.player.control.PlayerControllerFacade
import io.reactivex.rxjava3.core.Completable

class PlayerCommandInvoker2(private val playerControllerCommand: PlayerControllerFacade) : CompletableAction {

    override fun invoke(): Completable {
        return playerControllerCommand.rewindOrSkipToPrev()
    }
}
