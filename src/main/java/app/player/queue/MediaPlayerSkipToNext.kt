/*
 * Skips to the next track on whichever player is active. invoke reads the current PlayerStates
 * once. It then routes the skip either to the normal player controller or to the room player
 * commands, based on activeType.
 */
package app.player.queue

import app.player.PlayerObservables
import app.playermode.model.PlayerStates
import app.player.control.PlayerControllerFacade
import app.session.RoomPlayerCommands
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource

class MediaPlayerSkipToNext(
    private val mediaPlayerQuery: PlayerObservables,
    private val playerControllerCommand: PlayerControllerFacade,
    private val roomPlayerControllerCommand: RoomPlayerCommands
) : SkipToNextSource {

    /**
     * firstElement takes one state snapshot. If the state stream completes with no item, nothing
     * is skipped and the Completable still completes.
     */
    override fun invoke(): Completable =
        mediaPlayerQuery
            .observePlayerStates()
            .firstElement()
            .flatMapCompletable { skipForActiveType(it) }

    private fun skipForActiveType(playerStates: PlayerStates): CompletableSource =
        when (playerStates.activeType) {
            PlayerStates.ActiveType.NORMAL -> playerControllerCommand.skipToNext()
            PlayerStates.ActiveType.ROOM -> roomPlayerControllerCommand.skipToNext()
        }
}
