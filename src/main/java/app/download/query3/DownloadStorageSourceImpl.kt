/*
 * Reports whether download files are being moved by returning
 * DownloadStorageReader.isMovingDownloadFiles as a single Boolean result.
 */
package app.download.query3

import app.download.service.DownloadStorageReader
import io.reactivex.rxjava3.core.Single

class DownloadStorageSourceImpl(private val downloadStorageQuery: DownloadStorageReader) : DownloadStorageSource {

    override operator fun invoke(): Single<Boolean> = downloadStorageQuery.isMovingDownloadFiles()
}
