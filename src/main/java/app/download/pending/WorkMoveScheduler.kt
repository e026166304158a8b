/*
 * Carries out the move as a unique WorkManager job, enqueued on the io scheduler when the
 * Completable is subscribed. Under ExistingWorkPolicy.KEEP, a pending or running job with the same
 * name stays as it is and no second job is added.
 */
package app.download.pending

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import fm.awa.download.worker.MoveDownloadFilesPrevToCurrentWorker
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class WorkMoveScheduler(private val context: Context): MoveScheduler {

    override fun moveDownloadFiles(): Completable =
        Completable
            .fromAction(::enqueueMoveWork)
            .subscribeOn(Schedulers.io())

    private fun enqueueMoveWork() {
        WorkManager.getInstance(context)
            .beginUniqueWork(
                "move_download_files_prev_to_current_worker",
                ExistingWorkPolicy.KEEP,
                MoveDownloadFilesPrevToCurrentWorker.createRequest()
            )
            .enqueue()
    }
}
