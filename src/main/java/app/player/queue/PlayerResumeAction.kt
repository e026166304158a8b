package app.player.queue

import app.player.control.PlayerControllerFacade
import io.reactivex.rxjava3.core.Completable

// Skips the player to the next track.
class PlayerResumeAction(
    private val playerControllerCommand: PlayerControllerFacade,
) : CompletableSupplier {
    /**
     * Skips to the next track directly, with no plan or playability check.
     */
    override fun invoke(): Completable = playerControllerCommand.skipToNext()
}
