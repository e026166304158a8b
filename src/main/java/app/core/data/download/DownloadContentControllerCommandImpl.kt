/*
 * Forwards each download and cancel call unchanged to the injected DownloadContentControllerApi.
 * It returns that Completable as is, with no scheduling, error handling or state added here.
 */
package app.core.data.download

import app.core.data.download.api.DownloadContentControllerApi
import fm.awa.data.download.dto.DownloadContentType
import io.reactivex.rxjava3.core.Completable

class DownloadContentControllerCommandImpl(private val downloadContentControllerApi: DownloadContentControllerApi) :
    DownloadContentControllerCommand {
    override fun cancelAll(): Completable =
        downloadContentControllerApi.cancelAll()

    override fun cancel(
        contentId: String,
        contentType: DownloadContentType,
    ): Completable = downloadContentControllerApi.cancel(contentId, contentType)

    override fun download(
        contentId: String,
        contentType: DownloadContentType,
    ): Completable = downloadContentControllerApi.download(contentId, contentType)

    /**
     * The whole list goes to the delegate in one call, so the delegate decides how an empty list
     * or duplicate requests are handled.
     */
    override fun downloadAll(requests: List<DownloadRequest>): Completable =
        downloadContentControllerApi.downloadAll(requests)
}
