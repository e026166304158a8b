/*
 * Syncs one content item, given by id and type, as a Completable.
 */
package app.album.download

import fm.awa.data.download.dto.DownloadContentType
import io.reactivex.rxjava3.core.Completable

interface ContentSync {
    fun syncContent(contentId: String, contentType: DownloadContentType): Completable
}
