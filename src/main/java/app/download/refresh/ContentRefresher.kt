package app.download.refresh

import fm.awa.data.download.dto.DownloadContentType
import g.a.u.b.c_2

/**
 * Implementations receive id and type together; ContentRefresherImpl forwards both unchanged.
 */
interface ContentRefresher {
    fun refresh(contentId: String, contentType: DownloadContentType): c_2
}
