package app.playback.provider

import app.player.PlayerObservables
import fm.awa.data.media_player.dto.RepeatMode
import g.a.u.b.j_2

class RepeatModeProviderImpl(
    private val mediaPlayerQuery: PlayerObservables
) : RepeatModeProvider {
    /**
     * Passes the repeat mode stream from PlayerObservables through unchanged.
     */
    override fun invoke(): j_2<RepeatMode> = mediaPlayerQuery.observeRepeatMode()
}
