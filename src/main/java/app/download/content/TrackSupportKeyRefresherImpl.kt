/*
 * Cancels all queued track downloads through the queue writer. Then, chained with andLazy, it
 * schedules the periodic support key refresh worker with REPLACE, so any existing periodic work of
 * the same unique name gets a fresh schedule.
 */
package app.download.content

import androidx.work.ExistingPeriodicWorkPolicy
import app.download.pending.PeriodicWorkScheduler
import app.download.service.DownloadQueueWriter
import fm.awa.common.rx.andLazy
import io.reactivex.rxjava3.core.Completable

class TrackSupportKeyRefresherImpl(
    private val downloadTrackCommand: DownloadQueueWriter,
    private val refreshSupportKeyPeriodicWorkerController: PeriodicWorkScheduler
) : TrackSupportKeyRefresher {

    override operator fun invoke(): Completable {
        return downloadTrackCommand.cancelAll()
            .andLazy {
                refreshSupportKeyPeriodicWorkerController.schedule(ExistingPeriodicWorkPolicy.REPLACE)
            }
    }
}
