/*
 * Stops whichever player is active. It reads the current player states once, then either stops the
 * normal player or disconnects from the room player, depending on the active type.
 */
package app.player.queue

import app.player.PlayerObservables
import app.player.control.PlayerControllerFacade
import app.playermode.model.PlayerStates
import app.session.RoomPlayerCommands
import io.reactivex.rxjava3.core.Completable

class PlayerStopper
constructor(
    private val mediaPlayerQuery: PlayerObservables,
    private val playerControllerCommand: PlayerControllerFacade,
    private val roomPlayerControllerCommand: RoomPlayerCommands,
) : PlayerAction {

    override fun invoke(): Completable {
        return mediaPlayerQuery.observePlayerStates()
                .firstElement()
                .flatMapCompletable {
                    when (it.activeType) {
                        PlayerStates.ActiveType.NORMAL -> playerControllerCommand.stop()
                        PlayerStates.ActiveType.ROOM -> roomPlayerControllerCommand.disconnect()
                    }
                }
    }
}
