package app.playback.provider

import app.player.PlayerObservables
import app.playermode.model.PlayerStates
import g.a.u.b.j_2

class MediaPlayerStateProvider(
    private val mediaPlayerQuery: PlayerObservables
) : PlayerStatesSource {
    /**
     * Passes the player-state stream from PlayerObservables through unchanged.
     */
    override fun invoke(): j_2<PlayerStates> = mediaPlayerQuery.observePlayerStates()
}
