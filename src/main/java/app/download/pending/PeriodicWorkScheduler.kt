package app.download.pending

import c.j0.ExistingPeriodicWorkPolicy
import g.a.u.b.Completable

interface PeriodicWorkScheduler {
    /**
     * The policy decides what happens when same-named periodic work already exists.
     */
    fun schedule(existingPeriodicWorkPolicy: ExistingPeriodicWorkPolicy): Completable
}
