/*
 * Contract for a stream of downloaded tracks as Realm records, sorted by a track sort setting and
 * narrowed by optional search text.
 */
package app.download.track.query

import app.track.sortrecord.TrackSortRecord
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

interface SortedDownloadedTracksSource {

    fun getDownloadedTracks(sortSetting: DownloadedSortSetting.ForTrack, searchText: String?): Flowable<RealmResults<TrackSortRecord>>

}
