package app.playback.provider

import app.player.PlayerObservables
import fm.awa.data.media_player.dto.ShuffleMode
import g.a.u.b.j_2

class ShuffleModeProviderImpl(
    private val mediaPlayerQuery: PlayerObservables
) : ShuffleModeProvider {
    /**
     * Passes the shuffle mode stream from PlayerObservables through unchanged.
     */
    override fun invoke(): j_2<ShuffleMode> = mediaPlayerQuery.observeShuffleMode()
}
