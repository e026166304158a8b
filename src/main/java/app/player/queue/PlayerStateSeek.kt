/*
 * Sends a seek to whichever player is currently active. It reads the player state once. By the
 * state's active type, it routes the position to either the normal player controller or the room
 * player controller.
 */
package app.player.queue

import app.player.PlayerObservables
import app.playermode.model.PlayerStates
import app.player.control.PlayerControllerFacade
import app.session.RoomPlayerCommands

import io.reactivex.rxjava3.core.Completable

class PlayerStateSeek(
    private val mediaPlayerQuery: PlayerObservables,
    private val playerControllerCommand: PlayerControllerFacade,
    private val roomPlayerControllerCommand: RoomPlayerCommands
) : SeekPlayback {

    override fun seekToPosition(position: Long): Completable {
        return mediaPlayerQuery.observePlayerStates()
                .firstElement()
                .flatMapCompletable {
                    when (it.activeType) {
                        PlayerStates.ActiveType.NORMAL -> playerControllerCommand.seekToPosition(position)
                        PlayerStates.ActiveType.ROOM -> roomPlayerControllerCommand.seekToPosition(position)
                    }
                }
    }
}
