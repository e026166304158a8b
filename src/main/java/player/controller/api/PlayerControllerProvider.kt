package player.controller.api

import g.a.u.b.y

interface PlayerControllerProvider {
    /**
     * RxPlayerControllerImpl calls this once per command and keeps no controller between calls.
     */
    fun getPlayerController(): y<PlayerController>
}
