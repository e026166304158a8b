/*
 * Toggles resume or pause on whichever player is active. It reads the first emitted player state
 * and, based on its active type, sends the toggle to either the normal controller or the room
 * controller.
 */
package app.player.queue

import app.player.PlayerObservables
import app.playermode.model.PlayerStates
import app.player.control.PlayerControllerFacade
import app.session.RoomPlayerCommands
import io.reactivex.rxjava3.core.Completable

internal class ResumePauseToggleImpl2(
    private val mediaPlayerQuery: PlayerObservables,
    private val playerControllerCommand: PlayerControllerFacade,
    private val roomPlayerControllerCommand: RoomPlayerCommands,

    ) : ResumePauseToggle2 {
    override operator fun invoke(): Completable {
        return mediaPlayerQuery.observePlayerStates()
            .firstElement()
            .flatMapCompletable {
                when (it.activeType) {
                    PlayerStates.ActiveType.NORMAL -> {
                        playerControllerCommand.toggleResumePause()
                    }

                    PlayerStates.ActiveType.ROOM -> {
                        roomPlayerControllerCommand.toggleResumePause()
                    }
                }
            }
    }
}
