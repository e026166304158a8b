/*
 * A WorkManager worker that runs the injected existing-files task on its worker thread until it
 * finishes. It reports success, or logs any thrown error and reports failure.
 * createPeriodicRequest builds a request that repeats every seven days with no constraints.
 */
package fm.awa.download.worker

import android.content.Context

import androidx.work.PeriodicWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters

import app.download.component.ComponentProvider
import app.download.refresh.ExistingFilesTask

import timber.log.Timber

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class CheckExistsAllDownloadFilesWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    @Inject
    internal lateinit var checkExistsAllDownloadFiles: ExistingFilesTask

    override fun doWork(): Result {
        (applicationContext as ComponentProvider).component.injectCheckExistsAllDownloadFilesWorker(this)
        Timber.d("CheckExistsAllDownloadFilesWorker launch.")
        return try {
            checkExistsAllDownloadFiles().blockingAwait()
            Timber.d("CheckExistsAllDownloadFilesWorker end.")
            Result.success()
        } catch (e: Throwable) {
            Timber.e(e)
            Result.failure()
        }
    }

    companion object {
        const val WORK_NAME = "check_exists_all_download_files"
        fun createPeriodicRequest(): PeriodicWorkRequest = PeriodicWorkRequest.Builder(CheckExistsAllDownloadFilesWorker::class.java, 7L, TimeUnit.DAYS)
            .build()
    }
}
