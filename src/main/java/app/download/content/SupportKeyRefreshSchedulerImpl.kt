/*
 * Schedules the periodic support key refresh worker with the KEEP policy, so existing periodic
 * work under the same unique name stays in place rather than being replaced.
 */
package app.download.content

import androidx.work.ExistingPeriodicWorkPolicy
import app.download.pending.PeriodicWorkScheduler
import io.reactivex.rxjava3.core.Completable

class SupportKeyRefreshSchedulerImpl(
    private val refreshSupportKeyPeriodicWorkerController: PeriodicWorkScheduler
) : SupportKeyRefreshScheduler {

    override fun invoke(): Completable {
        return refreshSupportKeyPeriodicWorkerController
            .schedule(ExistingPeriodicWorkPolicy.KEEP)
    }
}
