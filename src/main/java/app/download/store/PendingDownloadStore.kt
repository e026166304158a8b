package app.download.store

import app.download.model.PendingDownload
import app.core.data.download.DownloadRequest
import fm.awa.data.download.dto.DownloadContentType
import app.realm.d1

/**
 * Pending-download records, addressed by content id together with content type.
 */
interface PendingDownloadStore {
    fun getAll(): d1<PendingDownload>
    fun findByContent(contentId: String, contentType: DownloadContentType): d1<PendingDownload>
    fun getAllOrdered(): d1<PendingDownload>
    fun getByAborted(aborted: Boolean): d1<PendingDownload>
    fun getByContentType(contentType: DownloadContentType): d1<PendingDownload>
    fun upsertPendingDownloads(contentIds: List<String>, contentType: DownloadContentType)
    fun upsertMultiPending(requests: List<DownloadRequest>)
    /**
     * In the Realm store, unknown content is ignored rather than created.
     */
    fun setAborted(contentId: String, contentType: DownloadContentType, aborted: Boolean)
    fun setMultiAborted(requests: List<DownloadRequest>, aborted: Boolean)
    fun removePending(contentId: String, contentType: DownloadContentType)
    fun clearAll()
}
