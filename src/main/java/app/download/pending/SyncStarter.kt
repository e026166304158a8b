package app.download.pending

import g.a.u.b.Completable

interface SyncStarter {
    /**
     * Completes once the sync has been started, not when it finishes.
     */
    fun start(): Completable
}
