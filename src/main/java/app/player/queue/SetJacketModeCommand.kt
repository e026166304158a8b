/*
 * Forwards a jacket mode unchanged to the player controller, exposing it through the
 * PlayerJacketModeSetter interface.
 */
package app.player.queue

import app.player.PlayerController
import fm.awa.data.media_player.dto.PlayerJacketMode
import io.reactivex.rxjava3.core.Completable

class SetJacketModeCommand(
    private val mediaPlayerCommand: PlayerController
) : PlayerJacketModeSetter {

    override fun setJacketMode(mode: PlayerJacketMode): Completable {
        return mediaPlayerCommand.setJacketMode(mode)
    }
}
