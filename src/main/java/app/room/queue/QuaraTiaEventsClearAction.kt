package app.room.queue

import g.a.u.b.c_2

/**
 * No-argument operation on the latest room queue events.
 */
fun interface QuaraTiaEventsClearAction {
    operator fun invoke(): c_2
}
