/*
 * On subscription, enqueues the support-key refresh worker's periodic request as unique work named
 * WORKER_NAME on the io scheduler. The caller's policy decides what happens to a request already
 * queued under that name.
 */
package app.download.pending

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.WorkManager
import fm.awa.download.worker.RefreshSupportKeyWorker
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class SupportKeyRefreshScheduler(
    private val context: Context,
) : PeriodicWorkScheduler {
    override fun schedule(existingPeriodicWorkPolicy: ExistingPeriodicWorkPolicy): Completable =
        Completable
            .fromAction {
                WorkManager.getInstance(context)
                    .enqueueUniquePeriodicWork(
                        RefreshSupportKeyWorker.WORKER_NAME,
                        existingPeriodicWorkPolicy,
                        RefreshSupportKeyWorker.createPeriodicRequest()
                    )
            }
            .subscribeOn(Schedulers.io())
}
