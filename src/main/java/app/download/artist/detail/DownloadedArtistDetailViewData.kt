/*
 * Holds the latest downloaded-track results, sort setting and filter for data binding. update
 * replaces all three together, derives the two empty flags from them and notifies every bound
 * property.
 */
package app.download.artist.detail

import androidx.databinding.BaseObservable
import app.track.sortrecord.TrackItemRecord
import fm.awa.common.extension.orFalse
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.realm.RealmResults

class DownloadedArtistDetailViewData : BaseObservable() {
    var items: RealmResults<TrackItemRecord>? = null
        private set

    var filter: String? = null
        private set

    var sortSetting: DownloadedSortSetting.ForArtistAlbumAndTracks? = null
        private set

    var isEmptyWithoutFilter: Boolean = false
        private set

    var isEmptyWithFilter: Boolean = false
        private set

    /**
     * Private setters make this the only way to change state, so the flags always match the stored
     * items and filter.
     */
    fun update(items: RealmResults<TrackItemRecord>?, sortSetting: DownloadedSortSetting.ForArtistAlbumAndTracks?, filter: String?) {
        this.items = items
        this.sortSetting = sortSetting
        this.filter = filter

        // A missing list counts as not empty
        isEmptyWithoutFilter = items?.isEmpty().orFalse() && filter.isNullOrEmpty()
        // The two flags are mutually exclusive: for empty results, a filter of "a" sets only
        // isEmptyWithFilter, while a null or "" filter sets only isEmptyWithoutFilter.
        isEmptyWithFilter = items?.isEmpty().orFalse() && !filter.isNullOrEmpty()

        notifyChange()
    }
}
