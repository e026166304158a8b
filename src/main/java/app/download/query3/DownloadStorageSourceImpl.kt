package app.download.query3

import app.download.service.DownloadStorageReader
import g.a.u.b.y

class DownloadStorageSourceImpl(private val downloadStorageQuery: DownloadStorageReader) : DownloadStorageSource {

    /**
     * Returns the reader's moving-files check directly, with no extra mapping.
     */
    override operator fun invoke(): y<Boolean> = downloadStorageQuery.isMovingDownloadFiles()
}
