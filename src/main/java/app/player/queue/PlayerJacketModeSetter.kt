/*
 * Declares setting the player's jacket mode, reported through a Completable.
 */
package app.player.queue

import fm.awa.data.media_player.dto.PlayerJacketMode
import io.reactivex.rxjava3.core.Completable

interface PlayerJacketModeSetter {

    fun setJacketMode(mode: PlayerJacketMode): Completable
}
