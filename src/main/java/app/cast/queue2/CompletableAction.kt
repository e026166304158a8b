package app.cast.queue2

import g.a.u.b.Completable

/**
 * Work returned as a Completable, so callers can chain several actions.
 */
interface CompletableAction {
    fun invoke(): Completable
}
