package app.playback.provider

import fm.awa.data.media_player.dto.RepeatMode
import g.a.u.b.j_2

/**
 * Repeat mode as a stream. The operator invoke lets callers write provider().
 */
interface RepeatModeProvider {
    operator fun invoke(): j_2<RepeatMode>
}
