package app.player.queue

import g.a.u.b.Completable

/**
 * Single no-argument action whose result is a Completable.
 */
interface CompletableAction3 {
    operator fun invoke(): Completable
}
