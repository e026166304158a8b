package app.room.queue

import g.a.u.b.c_2

/**
 * No-argument sync of the room queue around its current track.
 */
fun interface QuaraTiaSyncAction {
    operator fun invoke(): c_2
}
