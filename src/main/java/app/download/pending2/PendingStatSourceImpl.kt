/*
 * Implements PendingStatSource by returning the statStream property of the given
 * DownloadStatStore, reading that property on each call.
 */
package app.download.pending2

import app.download.model.PendingDownloadStat
import app.download.service.DownloadStatStore
import io.reactivex.rxjava3.core.Flowable

class PendingStatSourceImpl(
    private val pendingDownloadStatQuery: DownloadStatStore
) : PendingStatSource {
    override fun invoke(): Flowable<PendingDownloadStat> {
        return pendingDownloadStatQuery.statStream
    }
}
