/*
 * Sends rewind-or-previous to the controller that matches the current player mode. The player
 * state is read once, and the normal controller or the room controller is chosen from it.
 */
package app.player.queue

import app.player.PlayerObservables
import app.player.control.PlayerControllerFacade
import app.playermode.model.PlayerStates
import app.session.RoomPlayerCommands
import io.reactivex.rxjava3.core.Completable

class RewindOrSkipToPrevCommand(
    private val mediaPlayerQuery: PlayerObservables,
    private val playerControllerCommand: PlayerControllerFacade,
    private val roomPlayerControllerCommand: RoomPlayerCommands
) : CompletableProvider {
    /**
     * firstElement reads only the current state. If the state stream ends empty, nothing is sent.
     */
    override fun invoke(): Completable =
        mediaPlayerQuery.observePlayerStates().firstElement().flatMapCompletable(::selectRewindOrSkipToPrev)

    private fun selectRewindOrSkipToPrev(playerStates: PlayerStates) =
        when (playerStates.activeType) {
            PlayerStates.ActiveType.NORMAL ->
                playerControllerCommand.rewindOrSkipToPrev()
            PlayerStates.ActiveType.ROOM ->
                roomPlayerControllerCommand.rewindOrSkipToPrev()
        }
}
