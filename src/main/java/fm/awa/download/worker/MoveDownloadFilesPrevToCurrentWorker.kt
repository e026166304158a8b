package fm.awa.download.worker

import android.content.Context

import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import app.download.component.ComponentProvider
import app.download.filemoving.MovingStatProvider
import app.download.refresh.SyncTask

import timber.log.Timber

import javax.inject.Inject

/**
 * Moves the downloaded files from the previous storage to the current one, after the user changed
 * the download storage. Enqueued once as unique work by WorkMoveScheduler; the move's progress is
 * published as the work's progress (activeCount of totalCount files).
 */
class MoveDownloadFilesPrevToCurrentWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    @Inject
    internal lateinit var syncTask: SyncTask

    @Inject
    lateinit var movingStatProvider: MovingStatProvider

    override fun doWork(): Result {
        (applicationContext as ComponentProvider).component.inject(this)
        Timber.d("MoveDownloadFilesPrevToCurrentWorker launch.")
        val progress = movingStatProvider()
            .subscribe({ stat ->
                setProgressAsync(workDataOf(KEY_ACTIVE_COUNT to stat.activeCount, KEY_TOTAL_COUNT to stat.totalCount))
            }, Timber::e)
        return try {
            syncTask().blockingAwait()
            Timber.d("MoveDownloadFilesPrevToCurrentWorker end.")
            Result.success()
        } catch (e: Throwable) {
            Timber.e(e)
            Result.failure()
        } finally {
            progress.dispose()
        }
    }

    companion object {
        const val KEY_ACTIVE_COUNT = "active_count"
        const val KEY_TOTAL_COUNT = "total_count"

        fun createRequest(): OneTimeWorkRequest = OneTimeWorkRequest.Builder(MoveDownloadFilesPrevToCurrentWorker::class.java)
            .build()
    }
}
