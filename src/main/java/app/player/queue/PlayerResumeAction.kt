package app.player.queue

import app.player.control.PlayerControllerFacade
import io.reactivex.rxjava3.core.Completable

// Resumes the player.
class PlayerResumeAction(
    private val playerControllerCommand: PlayerControllerFacade,
) : CompletableSupplier {
    /**
     * Resumes directly, with no plan or playability check.
     */
    override fun invoke(): Completable = playerControllerCommand.resume()
}
