/*
 * Contract for a stream of downloaded albums as Realm results, sorted by an album sort setting and
 * narrowed by an optional search text.
 */
package app.download.track.query

import app.track.sortrecord.SortFilterRecord
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

interface DownloadedAlbumsSource {

    fun getDownloadedAlbums(sortSetting: DownloadedSortSetting.ForAlbum, searchText: String?): Flowable<RealmResults<SortFilterRecord>>

}
