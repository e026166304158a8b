/*
 * Toggles resume or pause only while normal playback is running. It reads the first player-state
 * emission and keeps it only if the active type is NORMAL and the normal state is playing. Only
 * then does it call the controller's toggle; otherwise the Completable finishes without calling
 * it.
 */
package app.player.queue

import app.player.PlayerObservables
import app.player.control.PlayerControllerFacade
import app.playermode.model.PlayerStates
import io.reactivex.rxjava3.core.Completable

internal class ResumePauseToggleImpl(
    private val mediaPlayerQuery: PlayerObservables,
    private val playerControllerCommand: PlayerControllerFacade,
) : ResumePauseToggle {
    private fun isNormalPlaying(states: PlayerStates): Boolean {
        return states.activeType == PlayerStates.ActiveType.NORMAL &&
            states.normalState.isPlaying
    }

    override operator fun invoke(): Completable {
        return mediaPlayerQuery.observePlayerStates()
            .firstElement()
            .filter { states -> isNormalPlaying(states) }
            .flatMapCompletable { playerControllerCommand.toggleResumePause() }
    }
}
