package app.download.query2

import app.download.model.DownloadTarget
import app.core.ValueHolder
import fm.awa.data.download.dto.DownloadContentType
import g.a.u.b.j_2

interface PendingDownloadByContentTypeSource {

    /**
     * Watches pending downloads of one content type, wrapped in ValueHolder.
     */
    fun observePendingDownloadsByContentType(contentType: DownloadContentType): j_2<ValueHolder<DownloadTarget>>
}
