/*
 * Schedules periodic work; the caller picks the policy for an already enqueued request.
 */
package app.download.pending

import androidx.work.ExistingPeriodicWorkPolicy
import io.reactivex.rxjava3.core.Completable

interface PeriodicWorkScheduler {
    fun schedule(existingPeriodicWorkPolicy: ExistingPeriodicWorkPolicy): Completable
}
