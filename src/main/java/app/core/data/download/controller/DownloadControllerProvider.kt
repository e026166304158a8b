/*
 * Supplies the download controller as a Single, requested per call by
 * DownloadContentControllerApiImpl.
 */
package app.core.data.download.controller

import io.reactivex.rxjava3.core.Single

interface DownloadControllerProvider {
    fun get(): Single<DownloadController>
}
