/*
 * Returns the storage reader's getAll Single as is, with no filtering or sorting.
 */
package app.download.query2

import app.download.service.DownloadStorageReader

internal class DownloadStorageListImpl(
    private val downloadStorageQuery: DownloadStorageReader
) : DownloadStorageList {

    override fun invoke() =
        downloadStorageQuery.getAll()
}
