/*
 * Declares applying a whole PlayerStates snapshot as a Completable.
 */
package app.player.action

import app.playermode.model.PlayerStates
import io.reactivex.rxjava3.core.Completable

interface PlayerStatesAction {
    fun setPlayerStates(playerStates: PlayerStates): Completable
}
