/*
 * Exposes the player controller's skip-to-previous command as a parameterless invocation returning
 * Completable.
 */
package app.player.queue

import app.player.control.PlayerControllerFacade
import io.reactivex.rxjava3.core.Completable

internal class PlayerCommandInvoker(
    private val playerControllerCommand: PlayerControllerFacade
) : Invocation {
    override fun invoke(): Completable {
        return playerControllerCommand.skipToPrev()
    }
}
