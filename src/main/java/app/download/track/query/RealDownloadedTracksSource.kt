/*
 * Implements DownloadedTracksSource through DownloadedAlbumSearch.listAllAlbums. The emitted
 * records are whatever that listing returns, wrapped by deferFlowable.
 */
package app.download.track.query

import app.download.query.DownloadedAlbumSearch
import app.track.sortrecord.SortFilterRecord
import app.resources.deferFlowable
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

class RealDownloadedTracksSource(private val downloadedAlbumQuery: DownloadedAlbumSearch) : DownloadedTracksSource {

    override fun invoke(): Flowable<RealmResults<SortFilterRecord>> {
        return deferFlowable {
            downloadedAlbumQuery.listAllAlbums()
        }
    }

}
