/*
 * Refreshes one downloaded content item, given its ID and type, and reports the result as a
 * Completable.
 */
package app.download.refresh

import fm.awa.data.download.dto.DownloadContentType
import io.reactivex.rxjava3.core.Completable

interface ContentRefresher {
    fun refresh(contentId: String, contentType: DownloadContentType): Completable
}
