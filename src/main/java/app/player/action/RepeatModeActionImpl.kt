/*
 * Advances the repeat mode one step per call: it reads the current mode once, computes its
 * successor, and sends that to the player controller.
 */
package app.player.action

import app.player.PlayerController
import app.player.PlayerObservables
import fm.awa.data.media_player.dto.RepeatMode
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource

class RepeatModeActionImpl(
    private val mediaPlayerQuery: PlayerObservables,
    private val mediaPlayerCommand: PlayerController
) : RepeatModeAction {
    /**
     * first(NONE) takes one value; if the stream completes empty, NONE is used, so the mode
     * becomes MEDIA_PLAYLIST.
     */
    override operator fun invoke(): Completable =
        mediaPlayerQuery.observeRepeatMode()
            .first(RepeatMode.NONE)
            .map { nextRepeatMode(it) }
            .flatMapCompletable { setRepeatMode(it) }

    // Cycles playlist -> track -> none -> playlist.
    private fun nextRepeatMode(repeatMode: RepeatMode): RepeatMode =
        when (repeatMode) {
            RepeatMode.MEDIA_PLAYLIST -> RepeatMode.MEDIA_TRACK
            RepeatMode.MEDIA_TRACK -> RepeatMode.NONE
            // The when has no else branch, so any new RepeatMode value needs a branch here.
            RepeatMode.NONE -> RepeatMode.MEDIA_PLAYLIST
        }

    private fun setRepeatMode(repeatMode: RepeatMode): CompletableSource =
        mediaPlayerCommand.setRepeatMode(repeatMode)
}
