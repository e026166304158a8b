/*
 * Contract for a Realm results stream of pending download targets for one content id and type.
 */
package app.download.query2

import app.download.model.DownloadTarget
import fm.awa.data.download.dto.DownloadContentType
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface PendingDownloadSource {

    fun observePendingDownload(contentId: String, contentType: DownloadContentType): Flowable<RealmResults<DownloadTarget>>
}
