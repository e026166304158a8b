/*
 * Declares the download operations as Completables: single-item download and cancel keyed by id
 * and type, a batch download, and cancel-all.
 */
package app.core.data.download.api

import app.core.data.download.DownloadRequest
import fm.awa.data.download.dto.DownloadContentType
import io.reactivex.rxjava3.core.Completable

interface DownloadContentControllerApi {
    fun cancelAll(): Completable
    fun cancel(contentId: String, contentType: DownloadContentType): Completable
    fun download(contentId: String, contentType: DownloadContentType): Completable
    fun downloadAll(requests: List<DownloadRequest>): Completable
}
