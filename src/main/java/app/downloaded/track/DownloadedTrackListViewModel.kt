/*
 * Holds the state of the downloaded-track list screen and derives from it the empty-state and
 * index-scroller flags. All setters are private, so update is the only way to change the state,
 * and it notifies observers once after every field is set.
 */
package app.downloaded.track

import app.track.sortrecord.TrackSortRecord
import androidx.databinding.BaseObservable
import fm.awa.common.extension.orFalse
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import fm.awa.data.sort_filter.dto.downloaded.DownloadedTrackSortCondition
import io.realm.RealmResults

class DownloadedTrackListViewModel : BaseObservable() {

    var tracks: RealmResults<TrackSortRecord>? = null
        private set
    var query: String? = null
        private set
    var sortSetting: DownloadedSortSetting.ForTrack? = null
        private set
    var showEmptyView: Boolean = false
        private set
    var showEmptyQueryView: Boolean = false
        private set
    var showIndexScroller: Boolean = false
        private set

    fun update(
        tracks: RealmResults<TrackSortRecord>?,
        sortSetting: DownloadedSortSetting.ForTrack?,
        query: String?,
    ) {
        this.tracks = tracks

        this.sortSetting = sortSetting
        this.query = query

        // When tracks is null, both empty flags are false. If tracks is empty with no query,
        // showEmptyView is true; if tracks is empty with the query "abc", only showEmptyQueryView
        // is true.
        this.showEmptyView = tracks?.isEmpty().orFalse() && query.isNullOrEmpty()
        this.showEmptyQueryView = tracks?.isEmpty().orFalse() && query.isNullOrEmpty().not()
        // The index scroller shows only when sorting by track or artist name and at least one
        // track is present; in every other case it is false.
        when(sortSetting?.sortCondition) {
            DownloadedTrackSortCondition.TRACK_NAME,
            DownloadedTrackSortCondition.ARTIST_NAME -> {
                this.showIndexScroller = tracks?.isEmpty()?.not().orFalse()
            }
            else -> this.showIndexScroller = false
        }
        // Every field is assigned before notifyChange, so bound views never see a mix of old and
        // new values.
        notifyChange()
    }
}
