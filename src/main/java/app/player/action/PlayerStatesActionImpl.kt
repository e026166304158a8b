/*
 * Applies a full PlayerStates snapshot by passing it to PlayerController.setMediaItem.
 */
package app.player.action

import app.player.PlayerController
import app.playermode.model.PlayerStates
import io.reactivex.rxjava3.core.Completable

class PlayerStatesActionImpl(
    private val mediaPlayerCommand : PlayerController
) : PlayerStatesAction {
    /**
     * The snapshot is forwarded unchanged, with no active-type check.
     */
    override fun setPlayerStates(playerStates: PlayerStates): Completable =
        mediaPlayerCommand.setMediaItem(playerStates)
}
