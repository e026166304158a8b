/*
 * Declares a stream of PendingDownloadStat values plus a synchronous get that may return null.
 */
package app.download.service

import app.download.model.PendingDownloadStat
import io.reactivex.rxjava3.core.Flowable

interface DownloadStatStore {
    val statStream: Flowable<PendingDownloadStat>
    fun get(): PendingDownloadStat?
}
