package app.download.query2

import app.download.model.DownloadTarget
import fm.awa.data.download.dto.DownloadContentType
import io.reactivex.rxjava3.core.Flowable
import app.realm.d1

interface PendingDownloadSource {

    /**
     * Watches the pending status of one item, keyed by id and type.
     */
    fun observePendingDownload(contentId: String, contentType: DownloadContentType): Flowable<d1<DownloadTarget>>
}
