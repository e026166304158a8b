/*
 * Gets a DownloadController from the provider and runs the requested operation on it through
 * flatMapCompletable. The provider's get() is called on every method invocation, and no controller
 * is cached in this class. If the provider's Single fails, the returned Completable fails with
 * that error and the controller operation is never called.
 */
package app.core.data.download.api

import app.core.data.download.DownloadRequest
import app.core.data.download.controller.DownloadControllerProvider
import fm.awa.data.download.dto.DownloadContentType
import io.reactivex.rxjava3.core.Completable

internal class DownloadContentControllerApiImpl(private val downloadContentControllerProvider: DownloadControllerProvider) :
    DownloadContentControllerApi {
    /**
     * The controller call inside the lambda runs only after the Single emits, so no work starts
     * until the returned Completable is subscribed.
     */
    override fun cancelAll(): Completable =
        downloadContentControllerProvider.get().flatMapCompletable { it.cancelAll() }

    override fun cancel(
        contentId: String,
        contentType: DownloadContentType,
    ): Completable =
        downloadContentControllerProvider.get().flatMapCompletable { it.cancel(contentId, contentType) }

    override fun download(
        contentId: String,
        contentType: DownloadContentType,
    ): Completable =
        downloadContentControllerProvider.get().flatMapCompletable { it.download(contentId, contentType) }

    override fun downloadAll(requests: List<DownloadRequest>): Completable =
        downloadContentControllerProvider.get().flatMapCompletable { it.downloadAll(requests) }
}
