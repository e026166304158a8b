/*
 * Implements PendingDownloadWriter by forwarding each method to exactly one PendingDownloadStore
 * call inside Completable.fromAction, subscribed on the io scheduler. Nothing is written until
 * subscription, and each resubscription repeats the write. Any exception from the store ends the
 * Completable with onError.
 */
package app.download.service

import app.core.data.download.DownloadRequest
import app.download.store.PendingDownloadStore
import fm.awa.data.download.dto.DownloadContentType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class PendingDownloadWriterImpl(
    private val pendingDownloadRepository: PendingDownloadStore,
) : PendingDownloadWriter {

    /**
     * The whole list goes to the store in a single call, so whether a batch is written all at once
     * or only partly is decided by upsertMultiPending.
     */
    override fun addRequests(requests: List<DownloadRequest>): Completable {
        return Completable.fromAction {
            pendingDownloadRepository.upsertMultiPending(requests)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Every id in the list is stored with the one contentType given.
     */
    override fun addContents(contentIds: List<String>, contentType: DownloadContentType): Completable {
        return Completable.fromAction {
            pendingDownloadRepository.upsertPendingDownloads(contentIds, contentType)
        }.subscribeOn(Schedulers.io())
    }

    override fun deleteContent(contentId: String, contentType: DownloadContentType): Completable {
        return Completable.fromAction {
            pendingDownloadRepository.removePending(contentId, contentType)
        }.subscribeOn(Schedulers.io())
    }

    override fun deleteAll(): Completable {
        return Completable.fromAction {
            pendingDownloadRepository.clearAll()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * The flag is passed through as given, so this one method both sets and clears the aborted
     * state.
     */
    override fun setContentAborted(contentId: String, contentType: DownloadContentType, isAborted: Boolean): Completable {
        return Completable.fromAction {
            pendingDownloadRepository.setAborted(contentId, contentType, isAborted)
        }.subscribeOn(Schedulers.io())
    }

    override fun setRequestsAborted(requests: List<DownloadRequest>, isAborted: Boolean): Completable {
        return Completable.fromAction {
            pendingDownloadRepository.setMultiAborted(requests, isAborted)
        }.subscribeOn(Schedulers.io())
    }
}
