/*
 * Feeds a lambda calling the reader's observeAllStatus into deferWrappedFlowable, whose result
 * matches the interface's ValueHolder-wrapped Flowable type.
 */
package app.download.query2

import app.download.service.PendingDownloadReader
import app.resources.deferWrappedFlowable

internal class PendingDownloadCountSourceImpl(
    private val pendingDownloadQuery: PendingDownloadReader
) : PendingDownloadCountSource {

    override fun invoke() =
        deferWrappedFlowable { pendingDownloadQuery.observeAllStatus() }
}
