package app.download.pending

import g.a.u.b.Completable

interface CheckExistsScheduler {
    /**
     * Schedules a periodic check that all downloaded files still exist.
     */
    fun scheduleCheck(): Completable
}
