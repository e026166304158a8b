/*
 * A WorkManager worker that refreshes support keys and then syncs tracks, chained with andLazy,
 * and blocks its worker thread until the chain ends. Any error from either step is logged and
 * becomes Result.failure. The periodic request repeats daily.
 */
package fm.awa.download.worker

import android.content.Context

import androidx.work.PeriodicWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters

import app.download.component.ComponentProvider
import app.download.refresh.SupportKeyAction
import app.download.tracksync.TrackSyncSource

import fm.awa.common.rx.andLazy

import timber.log.Timber

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class RefreshSupportKeyWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    @Inject
    lateinit var syncDownloadTrackOverStoredLimit: TrackSyncSource

    @Inject
    lateinit var refreshSupportKeysByOverExpiresThreshold: SupportKeyAction

    override fun doWork(): Result {
        (applicationContext as ComponentProvider).component.injectRefreshSupportKeyWorker(this)
        Timber.d("RefreshSupportKeyWorker launch.")
        return try {
            refreshSupportKeysByOverExpiresThreshold()
                .andLazy { syncDownloadTrackOverStoredLimit() }
                .blockingAwait()
            Timber.d("RefreshSupportKeyWorker end.")
            Result.success()
        } catch (e: Throwable) {
            Timber.e(e)
            Result.failure()
        }
    }

    companion object {
        const val WORKER_NAME = "refresh_support_key"
        fun createPeriodicRequest(): PeriodicWorkRequest = PeriodicWorkRequest.Builder(RefreshSupportKeyWorker::class.java, 1L, TimeUnit.DAYS)
            .build()
    }
}
