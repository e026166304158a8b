/*
 * Contract for a stream of downloaded artists as Realm group records, sorted by an artist sort
 * setting and narrowed by optional search text.
 */
package app.download.track.query

import app.track.sortrecord.TrackGroupRecord
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

interface DownloadedArtistsSource {

    fun getDownloadedArtists(sortSetting: DownloadedSortSetting.ForArtist, searchText: String?): Flowable<RealmResults<TrackGroupRecord>>

}
