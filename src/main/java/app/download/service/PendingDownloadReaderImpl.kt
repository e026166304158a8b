/*
 * Maps each PendingDownloadReader query one-to-one onto a PendingDownloadStore query. The
 * RealmResults are returned synchronously on the calling thread, without an Rx wrapper or
 * scheduler.
 */
package app.download.service

import app.download.model.DownloadTarget
import app.download.store.PendingDownloadStore
import fm.awa.data.download.dto.DownloadContentType
import io.realm.RealmResults

internal class PendingDownloadReaderImpl(
    private val pendingDownloadRepository: PendingDownloadStore,
) : PendingDownloadReader {

    /**
     * Realm results are bound to the thread and Realm instance that produced them, so callers must
     * use them on the thread that made this call. The order comes from getAllOrdered in the store.
     */
    override fun observeAllStatus(): RealmResults<DownloadTarget> {
        return pendingDownloadRepository.getAllOrdered()
    }

    override fun observeStatusByType(contentType: DownloadContentType): RealmResults<DownloadTarget> {
        return pendingDownloadRepository.getByContentType(contentType)
    }

    override fun observeContentStatus(contentId: String, contentType: DownloadContentType): RealmResults<DownloadTarget> {
        return pendingDownloadRepository.findByContent(contentId, contentType)
    }

    override fun observeStatusByAborted(isAborted: Boolean): RealmResults<DownloadTarget> {
        return pendingDownloadRepository.getByAborted(isAborted)
    }
}
