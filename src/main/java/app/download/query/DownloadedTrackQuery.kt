/*
 * Read-side contract for downloaded tracks: a sorted, keyword-filtered list or all tracks, as
 * Realm results.
 */
package app.download.query

import app.track.sortrecord.TrackSortRecord
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.realm.RealmResults

interface DownloadedTrackQuery {
    fun getSortedTracks(sortSetting: DownloadedSortSetting.ForTrack, keyword: String?): RealmResults<TrackSortRecord>
    fun getAllTracks(): RealmResults<TrackSortRecord>
}
