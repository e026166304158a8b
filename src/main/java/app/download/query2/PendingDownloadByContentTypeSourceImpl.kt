/*
 * Builds the per-type stream by handing a lambda that calls observeStatusByType to
 * deferWrappedFlowable, whose result is the ValueHolder-wrapped Flowable the interface promises.
 */
package app.download.query2

import app.download.service.PendingDownloadReader
import app.resources.deferWrappedFlowable
import fm.awa.data.download.dto.DownloadContentType

internal class PendingDownloadByContentTypeSourceImpl(
    private val pendingDownloadQuery: PendingDownloadReader
) : PendingDownloadByContentTypeSource {

    override fun observePendingDownloadsByContentType(contentType: DownloadContentType) =
        deferWrappedFlowable { pendingDownloadQuery.observeStatusByType(contentType) }
}
