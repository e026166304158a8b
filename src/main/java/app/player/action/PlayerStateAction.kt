/*
 * Declares the contract for applying a PlayerState to one ActiveType, returning a Completable.
 */
package app.player.action

import app.playermode.model.PlayerStates.ActiveType
import fm.awa.data.media_player.dto.PlayerState
import io.reactivex.rxjava3.core.Completable

interface PlayerStateAction {
    fun setPlayerState(type: ActiveType, playerState: PlayerState): Completable
}
