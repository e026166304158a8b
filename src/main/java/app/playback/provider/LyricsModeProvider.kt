package app.playback.provider

import fm.awa.data.media_player.dto.LyricsMode
import g.a.u.b.j_2

/**
 * Lyrics mode as a stream. The operator invoke lets callers write provider().
 */
interface LyricsModeProvider {
    operator fun invoke(): j_2<LyricsMode>
}
