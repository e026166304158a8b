package app.download.query

import app.track.sortrecord.TrackSortRecord
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import app.realm.d1

/**
 * Read access to downloaded tracks. Only getSortedTracks takes a keyword, and it may be null.
 */
interface DownloadedTrackQuery {
    fun getSortedTracks(sortSetting: DownloadedSortSetting.ForTrack, keyword: String?): d1<TrackSortRecord>
    fun getAllTracks(): d1<TrackSortRecord>
}
