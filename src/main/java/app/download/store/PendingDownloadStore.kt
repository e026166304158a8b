/*
 * Contract for the queue of pending downloads, each identified by content id plus content type.
 * Queries return RealmResults, with the ordered variants sorted by queue position. Writes upsert
 * single or batched entries, set their aborted flag, or remove one or all entries.
 */
package app.download.store

import app.download.model.PendingDownload
import app.core.data.download.DownloadRequest
import fm.awa.data.download.dto.DownloadContentType
import io.realm.RealmResults

interface PendingDownloadStore {
    fun getAll(): RealmResults<PendingDownload>
    fun findByContent(contentId: String, contentType: DownloadContentType): RealmResults<PendingDownload>
    fun getAllOrdered(): RealmResults<PendingDownload>
    fun getByAborted(aborted: Boolean): RealmResults<PendingDownload>
    fun getByContentType(contentType: DownloadContentType): RealmResults<PendingDownload>
    fun upsertPendingDownloads(contentIds: List<String>, contentType: DownloadContentType)
    fun upsertMultiPending(requests: List<DownloadRequest>)
    fun setAborted(contentId: String, contentType: DownloadContentType, aborted: Boolean)
    fun setMultiAborted(requests: List<DownloadRequest>, aborted: Boolean)
    fun removePending(contentId: String, contentType: DownloadContentType)
    fun clearAll()
}
