/*
 * Answers availability by returning the reader's canUsePhysicalStorage Single unchanged, with no
 * mapping or error handling added.
 */
package app.download.query2

import app.download.service.DownloadStorageReader

internal class DownloadStorageAvailabilityImpl(
    private val downloadStorageQuery: DownloadStorageReader
) : DownloadStorageAvailability {

    override fun invoke() =
        downloadStorageQuery.canUsePhysicalStorage()
}
