package app.playback.provider

import fm.awa.data.media_player.dto.ShuffleMode
import g.a.u.b.j_2

/**
 * Shuffle mode as a stream. The operator invoke lets callers write provider().
 */
interface ShuffleModeProvider {
    operator fun invoke(): j_2<ShuffleMode>
}
