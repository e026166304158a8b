/*
 * Toggles shuffle on each call. It reads the current mode once, flips it between NONE and
 * MEDIA_PLAYLIST, then applies it to the media queue and afterwards to the player controller.
 */
package app.player.action

import app.player.PlayerController
import app.player.PlayerObservables
import app.media.queue.MediaQueueOperations
import fm.awa.data.media_player.dto.ShuffleMode
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource

class ShuffleModeActionImpl(
    private val mediaPlayerQuery: PlayerObservables,
    private val mediaQueueCommand: MediaQueueOperations,
    private val mediaPlayerCommand: PlayerController
) : ShuffleModeAction {
    /**
     * first(NONE) treats an empty stream as NONE, so the toggle turns shuffle on.
     */
    override operator fun invoke(): Completable =
        mediaPlayerQuery.observeShuffleMode()
            .first(ShuffleMode.NONE)
            .map { nextShuffleMode(it) }
            .flatMapCompletable { setShuffleMode(it) }

    private fun nextShuffleMode(shuffleMode: ShuffleMode): ShuffleMode =
        when (shuffleMode) {
            ShuffleMode.NONE -> ShuffleMode.MEDIA_PLAYLIST
            // The when has no else, so a new ShuffleMode value needs a branch here.
            ShuffleMode.MEDIA_PLAYLIST -> ShuffleMode.NONE
        }

    // Reorders the queue first, then updates the player's shuffle state.
    private fun setShuffleMode(shuffleMode: ShuffleMode): CompletableSource =
        mediaQueueCommand.setShuffleMode(shuffleMode).andThen(mediaPlayerCommand.setShuffleMode(shuffleMode))
}
