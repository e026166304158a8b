/*
 * Implements the album source by passing the sort setting and optional search text to
 * DownloadedAlbumSearch.searchAlbums. The call runs inside a deferFlowable block, which produces
 * the returned Flowable.
 */
package app.download.track.query

import app.download.query.DownloadedAlbumSearch
import app.track.sortrecord.SortFilterRecord
import app.resources.deferFlowable
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

class RealDownloadedAlbumsSource(private val downloadedAlbumQuery: DownloadedAlbumSearch) : DownloadedAlbumsSource {

    override fun getDownloadedAlbums(sortSetting: DownloadedSortSetting.ForAlbum, searchText: String?): Flowable<RealmResults<SortFilterRecord>> {
        return deferFlowable {
            // searchText goes to the keyword parameter unchanged, so a null searchText reaches the
            // query as null.
            downloadedAlbumQuery.searchAlbums(sortSetting = sortSetting, keyword = searchText)
        }
    }

}
