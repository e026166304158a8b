package app.download.service

import app.download.model.DownloadTarget
import fm.awa.data.download.dto.DownloadContentType
import app.realm.d1

/**
 * Each query yields a d1 of DownloadTarget, filtered by type, by content, by aborted flag, or not
 * at all.
 */
interface PendingDownloadReader {
    fun observeAllStatus(): d1<DownloadTarget>
    fun observeStatusByType(contentType: DownloadContentType): d1<DownloadTarget>
    fun observeContentStatus(contentId: String, contentType: DownloadContentType): d1<DownloadTarget>
    fun observeStatusByAborted(isAborted: Boolean): d1<DownloadTarget>
}
