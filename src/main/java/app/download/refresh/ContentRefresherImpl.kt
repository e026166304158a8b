/*
 * Refreshes content by passing the ID and type unchanged to the sync delegate and returning its
 * Completable, with no scheduling or error handling added.
 */
package app.download.refresh

import app.album.download.ContentSync
import fm.awa.data.download.dto.DownloadContentType
import io.reactivex.rxjava3.core.Completable

class ContentRefresherImpl(
    private val delegate: ContentSync
) : ContentRefresher {

    override fun refresh(contentId: String, contentType: DownloadContentType): Completable {
        return delegate.syncContent(contentId, contentType)
    }
}
