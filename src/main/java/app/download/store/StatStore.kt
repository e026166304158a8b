/*
 * Contract for publishing, observing and reading the current pending-download stat.
 */
package app.download.store

import app.download.model.PendingDownloadStat
import io.reactivex.rxjava3.core.Flowable

interface StatStore {
    fun observeStats(): Flowable<PendingDownloadStat>
    fun pushStat(stat: PendingDownloadStat)
    fun get(): PendingDownloadStat?
}
