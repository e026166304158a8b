package fm.awa.download.worker

import android.content.Context

import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters

import app.download.component.ComponentProvider
import app.download.filemoving.MovingStatProvider
import app.download.refresh.StorageAction

import timber.log.Timber

import javax.inject.Inject

/**
 * Moves the download files from the previous storage to the current one, as the other download
 * workers do their task: injected by the download component, run blocking in doWork.
 */
class MoveDownloadFilesPrevToCurrentWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    @Inject
    lateinit var moveDownloadFilesPrevToCurrent: StorageAction

    lateinit var movingStatProvider: MovingStatProvider

    override fun doWork(): Result {
        (applicationContext as ComponentProvider).component.injectMoveDownloadFilesPrevToCurrentWorker(this)
        Timber.d("MoveDownloadFilesPrevToCurrentWorker launch.")
        return try {
            moveDownloadFilesPrevToCurrent().blockingAwait()
            Timber.d("MoveDownloadFilesPrevToCurrentWorker end.")
            Result.success()
        } catch (e: Throwable) {
            Timber.e(e)
            Result.failure()
        }
    }

    companion object {
        fun createRequest(): OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(MoveDownloadFilesPrevToCurrentWorker::class.java).build()
    }
}
