package app.player.queue

import fm.awa.data.media_player.dto.PlayerJacketMode
import g.a.u.b.Completable

interface PlayerJacketModeSetter {

    /**
     * Sets the player's jacket mode to the given value.
     */
    fun setJacketMode(mode: PlayerJacketMode): Completable
}
