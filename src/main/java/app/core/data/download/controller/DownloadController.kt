/*
 * Defines the operations a resolved download controller performs. They match
 * DownloadContentControllerApi one for one, so the API layer delegates each call directly.
 */
package app.core.data.download.controller

import app.core.data.download.DownloadRequest
import fm.awa.data.download.dto.DownloadContentType
import io.reactivex.rxjava3.core.Completable

interface DownloadController {
    fun cancelAll(): Completable
    fun cancel(contentId: String, contentType: DownloadContentType): Completable
    fun download(contentId: String, contentType: DownloadContentType): Completable
    fun downloadAll(requests: List<DownloadRequest>): Completable
}
