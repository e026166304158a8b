/*
 * Contract for a stream of pending download targets for one content type, each wrapped in
 * ValueHolder.
 */
package app.download.query2

import app.download.model.DownloadTarget
import app.core.ValueHolder
import fm.awa.data.download.dto.DownloadContentType
import io.reactivex.rxjava3.core.Flowable

interface PendingDownloadByContentTypeSource {

    fun observePendingDownloadsByContentType(contentType: DownloadContentType): Flowable<ValueHolder<DownloadTarget>>
}
