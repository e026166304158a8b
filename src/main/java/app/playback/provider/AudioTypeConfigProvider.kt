package app.playback.provider

import fm.awa.data.media_player.dto.AudioTypeConfig
import g.a.u.b.j_2

/**
 * Audio type config as a stream. The operator invoke lets callers write provider().
 */
interface AudioTypeConfigProvider {
    operator fun invoke(): j_2<AudioTypeConfig>
}
