/*
 * Declares Completable writes to the pending-download store: adding requests or content ids,
 * deleting one entry or all of them, and setting an aborted flag for one content item or for a
 * batch of requests.
 */
package app.download.service

import app.core.data.download.DownloadRequest
import fm.awa.data.download.dto.DownloadContentType
import io.reactivex.rxjava3.core.Completable

interface PendingDownloadWriter {
    fun addRequests(requests: List<DownloadRequest>): Completable
    fun addContents(contentIds: List<String>, contentType: DownloadContentType): Completable
    fun deleteContent(contentId: String, contentType: DownloadContentType): Completable
    fun deleteAll(): Completable

    fun setContentAborted(contentId: String, contentType: DownloadContentType, isAborted: Boolean): Completable
    fun setRequestsAborted(requests: List<DownloadRequest>, isAborted: Boolean): Completable
}
