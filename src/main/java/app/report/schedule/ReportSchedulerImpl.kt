/*
 * Schedules the periodic local report by enqueuing the request from PeriodicSendLocalReportWorker
 * as unique periodic work in WorkManager. schedule() wraps the enqueue in a deferred Completable
 * that runs on the io scheduler, so nothing is enqueued until it is subscribed.
 */
package app.report.schedule

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.WorkManager
import fm.awa.liverpool.domain.local.command.delegate.PeriodicSendLocalReportWorker
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class ReportSchedulerImpl(private val context: Context) : ReportScheduler {

    /**
     * Each subscription runs the enqueue again, and because of KEEP a repeat leaves an
     * already-scheduled job in place.
     */
    override fun schedule(): Completable =
        Completable
            .fromAction {
                enqueuePeriodicReport()
            }
            .subscribeOn(Schedulers.io())

    private fun enqueuePeriodicReport() {
        // With KEEP, if work under WORKER_TAG is already enqueued, the new request is dropped, so
        // the existing period is not restarted.
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(
                /* uniqueWorkName = */
                WORKER_TAG,
                /* existingPeriodicWorkPolicy = */
                ExistingPeriodicWorkPolicy.KEEP,
                /* periodicWork = */
                PeriodicSendLocalReportWorker.createRequest()
            )
    }

    companion object {

        /**
         * Serves as the unique work name; renaming it would enqueue a second periodic job beside
         * any job still registered under the old name.
         */
        private const val WORKER_TAG = "send_local_report_worker"

    }

}
