package app.playback.provider

import app.playback.cause.PlayerPosition
import g.a.u.b.j_2

/**
 * Stream of playback positions. PlayerPosition.getDefault gives the zero value.
 */
interface PlayerPositionProvider {
    operator fun invoke(): j_2<PlayerPosition>
}
