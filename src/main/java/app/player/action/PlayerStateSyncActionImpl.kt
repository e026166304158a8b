/*
 * Applies a player state only when the requested type is the one currently active. It reads the
 * first PlayerStates value from the observables, compares its activeType with the given type, and
 * either forwards to setPlaybackState or completes with no effect.
 */
package app.player.action

import app.player.PlayerController
import app.player.PlayerObservables
import app.playermode.model.PlayerStates
import app.playermode.model.PlayerStates.ActiveType
import fm.awa.data.media_player.dto.PlayerState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource

class PlayerStateSyncActionImpl(
    private val mediaPlayerQuery: PlayerObservables,
    private val mediaPlayerCommand: PlayerController
) : PlayerStateSyncAction {
    /**
     * firstElement yields a Maybe, so if the stream completes without emitting, flatMapCompletable
     * completes and no state is set.
     */
    override fun syncPlayerState(type: ActiveType, playerState: PlayerState): Completable =
        mediaPlayerQuery.observePlayerStates()
            .firstElement()
            .flatMapCompletable { setPlayerStateIfActive(type, playerState, it) }

    // Only the currently active player type receives the new state.
    private fun setPlayerStateIfActive(
        type: ActiveType,
        playerState: PlayerState,
        playerStates: PlayerStates
    ): CompletableSource =
        if (playerStates.activeType == type) {
            mediaPlayerCommand.setPlaybackState(type, playerState)
        } else {
            // A type mismatch is not an error; the sync just completes.
            Completable
                .complete()
        }
}
