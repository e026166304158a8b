/*
 * Declares syncing a PlayerState for one ActiveType, returning a Completable.
 */
package app.player.action

import app.playermode.model.PlayerStates.ActiveType
import fm.awa.data.media_player.dto.PlayerState
import io.reactivex.rxjava3.core.Completable

interface PlayerStateSyncAction {
    fun syncPlayerState(type: ActiveType, playerState: PlayerState): Completable
}
