/*
 * Saves a pending download stat only when none is stored yet. Completable.defer moves the get()
 * lookup to each subscription, so a stat stored after invoke() but before subscribing is seen, and
 * saveStat is skipped.
 */
package app.download.content

import app.download.service.DownloadStatStore
import app.download.service.PendingDownloadStatWriter
import io.reactivex.rxjava3.core.Completable

class PendingDownloadStat(
    private val pendingDownloadStatQuery: DownloadStatStore,
    private val pendingDownloadStatCommand: PendingDownloadStatWriter
) : PendingDownloadStatAction {

    override operator fun invoke(): Completable {
        return Completable.defer {
            when {
                pendingDownloadStatQuery.get() == null -> pendingDownloadStatCommand.saveStat()
                else -> Completable.complete()
            }
        }
    }
}
