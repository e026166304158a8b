package app.download.query2

import app.download.service.DownloadStatStore

internal class PendingDownloadStatSourceImpl(
    private val pendingDownloadStatQuery: DownloadStatStore
) : PendingDownloadStatSource {

    /**
     * Passes straight through to the stat store's statStream, unchanged.
     */
    override fun invoke() =
        pendingDownloadStatQuery.statStream
}
