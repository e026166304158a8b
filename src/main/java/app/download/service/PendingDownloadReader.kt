package app.download.service

import app.download.model.DownloadTarget
import fm.awa.data.download.dto.DownloadContentType
import io.realm.RealmResults

/**
 * Each query yields a RealmResults of DownloadTarget, filtered by type, by content, by aborted flag, or not
 * at all.
 */
interface PendingDownloadReader {
    fun observeAllStatus(): RealmResults<DownloadTarget>
    fun observeStatusByType(contentType: DownloadContentType): RealmResults<DownloadTarget>
    fun observeContentStatus(contentId: String, contentType: DownloadContentType): RealmResults<DownloadTarget>
    fun observeStatusByAborted(isAborted: Boolean): RealmResults<DownloadTarget>
}
