/*
 * Exposes the reader's observeCurrent Flowable directly, so emissions follow whatever that reader
 * publishes.
 */
package app.download.query2

import app.download.service.DownloadStorageReader

internal class DownloadStorageSourceImpl(
    private val downloadStorageQuery: DownloadStorageReader
) : DownloadStorageSource {

    override fun invoke() =
        downloadStorageQuery.observeCurrent()
}
