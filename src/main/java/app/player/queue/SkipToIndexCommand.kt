/*
 * Jumps to a queue position in whichever player mode is active. The player state is read once.
 * Normal mode also reads the current media queue so that the index is paired with the current
 * playlist, while room mode forwards the bare index.
 */
package app.player.queue

import app.media.queue.MediaQueueObservables
import app.player.PlayerObservables
import app.player.control.PlayerControllerFacade
import app.playermode.model.PlayerStates
import app.session.RoomPlayerCommands
import fm.awa.data.media_queue.dto.MediaQueue
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource

class SkipToIndexCommand(
    private val mediaPlayerQuery: PlayerObservables,
    private val mediaQueueQuery: MediaQueueObservables,
    private val playerControllerCommand: PlayerControllerFacade,
    private val roomPlayerControllerCommand: RoomPlayerCommands
) : PositionPlayer {
    override fun playAtPosition(index: Int): Completable =
        mediaPlayerQuery.observePlayerStates().firstElement().flatMapCompletable { selectSkipToIndex(index, it) }


    private fun selectSkipToIndex(index: Int, playerStates: PlayerStates) =
        when (playerStates.activeType) {
            // Normal mode needs the queue's current playlist index as well as the position, so the
            // queue is read once before skipping.
            PlayerStates.ActiveType.NORMAL ->
                mediaQueueQuery.getMediaQueue().firstElement()
                    .flatMapCompletable { mediaQueue ->
                        skipToIndexInQueue(index, mediaQueue)
                    }
            // Room mode passes only the position, without a playlist index.
            PlayerStates.ActiveType.ROOM ->
                roomPlayerControllerCommand.skipToIndexes(index)
        }

    /**
     * The current playlist index goes first. A queue on playlist 2 with index 5 calls
     * skipToIndexes(2, 5).
     */
    private fun skipToIndexInQueue(
        index: Int,
        mediaQueue: MediaQueue
    ): CompletableSource =
        playerControllerCommand.skipToIndexes(mediaQueue.currentMediaPlaylistIndex, index)
}
