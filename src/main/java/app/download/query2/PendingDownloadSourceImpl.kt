/*
 * Observes one content item's pending status by handing deferFlowable a lambda that captures both
 * keys and calls observeContentStatus, returning the resulting Realm results Flowable.
 */
package app.download.query2

import app.download.service.PendingDownloadReader
import app.resources.deferFlowable
import fm.awa.data.download.dto.DownloadContentType

internal class PendingDownloadSourceImpl(
    private val pendingDownloadQuery: PendingDownloadReader
) : PendingDownloadSource {

    override fun observePendingDownload(contentId: String, contentType: DownloadContentType) =
        deferFlowable { pendingDownloadQuery.observeContentStatus(contentId, contentType) }
}
