package app.player.queue

import g.a.u.b.Completable

/**
 * Has a single method, so a lambda can serve as an implementation.
 */
fun interface PlayerAction {
    operator fun invoke(): Completable
}
