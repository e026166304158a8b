package app.player.queue

import g.a.u.b.Completable

interface ResumePauseToggle {
    /**
     * Single entry point; callers invoke the instance like a function.
     */
    operator fun invoke(): Completable
}
