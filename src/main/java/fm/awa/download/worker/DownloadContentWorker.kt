/*
 * Runs one download of a single content item as a WorkManager job. doWork reads the content id and
 * type from the input data, injects the command through the application's download component, then
 * blocks until the command completes and maps the outcome to a work result.
 */
package fm.awa.download.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import fm.awa.data.download.dto.DownloadContentType
import fm.awa.download.di.HasDownloadComponent
import fm.awa.download.domain.content.command.DownloadContentByIdCommand
import timber.log.Timber
import javax.inject.Inject

class DownloadContentWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    @Inject lateinit var downloadContentById: DownloadContentByIdCommand

    override fun doWork(): ListenableWorker.Result {
        // A missing id is logged and reported as success, so WorkManager neither retries the work
        // nor records it as failed.
        val contentId = inputData.getString(KEY_CONTENT_ID) ?: run {
            Timber.w("not set contentId.")
            return ListenableWorker.Result.success()
        }
        // The stored string must match a DownloadContentType constant name exactly; a missing
        // value is logged and the work fails.
        val downloadContentType = inputData.getString(KEY_CONTENT_TYPE)?.let { name ->
            DownloadContentType.valueOf(name)
        } ?: run {
            Timber.w("not set downloadContentType.")
            return ListenableWorker.Result.failure()
        }

        (applicationContext as HasDownloadComponent).downloadComponent().inject(this)

        try {
            // blockingAwait holds the worker's background thread until the Completable finishes;
            // any Throwable it raises is logged and ends the work as failure, which WorkManager
            // does not retry.
            downloadContentById.execute(contentId, downloadContentType).blockingAwait()
        } catch (throwable: Throwable) {
            Timber.e(throwable)
            return ListenableWorker.Result.failure()
        }

        return ListenableWorker.Result.success()
    }

    companion object {
        /**
         * Keys for the input data; whoever enqueues this worker must use these same strings.
         */
        private const val KEY_CONTENT_ID = "key_content_id"
        private const val KEY_CONTENT_TYPE = "key_content_type"
    }
}
