package app.player.queue

import app.player.control.PlayerControllerFacade
import io.reactivex.rxjava3.core.Completable

class RotateShuffleModeAction(
    private val playerControllerCommand: PlayerControllerFacade
) : CompletableAction3 {

    override fun invoke(): Completable {
        // Each call moves the shuffle mode on by one step.
        return playerControllerCommand.rotateShuffleMode()
    }
}
