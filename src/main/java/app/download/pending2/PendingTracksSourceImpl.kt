/*
 * Streams the DownloadTarget rows that the reader selects with an aborted flag of false, as a
 * Flowable.
 */
package app.download.pending2

import app.download.model.DownloadTarget
import app.rx.adapter.toFlowable
import app.download.service.PendingDownloadReader
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

class PendingTracksSourceImpl(
    private val pendingDownloadQuery: PendingDownloadReader
) : PendingTracksSource {
    override fun invoke(): Flowable<RealmResults<DownloadTarget>> =
        Flowable.defer {
            pendingDownloadQuery.observeStatusByAborted(false).toFlowable()
        }
}
