/*
 * Applies a player state to the given type by delegating straight to
 * PlayerController.setPlaybackState.
 */
package app.player.action

import app.player.PlayerController
import app.playermode.model.PlayerStates.ActiveType
import fm.awa.data.media_player.dto.PlayerState
import io.reactivex.rxjava3.core.Completable

class PlayerStateActionImpl(
    private val mediaPlayerCommand : PlayerController
) : PlayerStateAction {
    /**
     * No check of the active type happens here, unlike the sync action.
     */
    override fun setPlayerState(type: ActiveType, playerState: PlayerState): Completable =
        mediaPlayerCommand.setPlaybackState(type, playerState)
}
