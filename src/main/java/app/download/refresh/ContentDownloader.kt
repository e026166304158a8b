/*
 * Declares the contract for downloading one piece of content, identified by id and type, as a
 * Completable.
 */
package app.download.refresh

import fm.awa.data.download.dto.DownloadContentType
import io.reactivex.rxjava3.core.Completable

internal interface ContentDownloader {

    fun downloadContent(
        contentId: String,
        contentType: DownloadContentType
    ): Completable

}
