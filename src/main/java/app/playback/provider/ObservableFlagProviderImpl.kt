package app.playback.provider

import app.player.PlayerObservables
import g.a.u.b.y

class ObservableFlagProviderImpl(
    private val mediaPlayerQuery: PlayerObservables
) : ObservableFlagProvider {
    /**
     * The flag here is the player's buffering state, passed through unchanged.
     */
    override fun invoke(): y<Boolean> = mediaPlayerQuery.observeBuffering()
}
