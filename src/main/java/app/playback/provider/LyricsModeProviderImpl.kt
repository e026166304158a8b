package app.playback.provider

import app.player.PlayerObservables
import fm.awa.data.media_player.dto.LyricsMode
import g.a.u.b.j_2

class LyricsModeProviderImpl(
    private val mediaPlayerQuery: PlayerObservables
) : LyricsModeProvider {
    /**
     * Passes the lyrics mode stream from PlayerObservables through unchanged.
     */
    override fun invoke(): j_2<LyricsMode> = mediaPlayerQuery.observeLyricsMode()
}
