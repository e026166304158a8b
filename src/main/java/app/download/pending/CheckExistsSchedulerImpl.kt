/*
 * Subscribing enqueues the existence-check worker's periodic request as unique work under its
 * WORK_NAME, with the enqueue running on the io scheduler.
 */
package app.download.pending

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.WorkManager
import fm.awa.download.worker.CheckExistsAllDownloadFilesWorker
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class CheckExistsSchedulerImpl(
    private val context: Context
) : CheckExistsScheduler {
    override fun scheduleCheck(): Completable = Completable
        .fromAction {
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                CheckExistsAllDownloadFilesWorker.WORK_NAME,
                ExistingPeriodicWorkPolicy.KEEP,
                CheckExistsAllDownloadFilesWorker.createPeriodicRequest()
            )
        }
        .subscribeOn(Schedulers.io())
}
