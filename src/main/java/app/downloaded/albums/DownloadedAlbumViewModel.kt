/*
 * Holds the downloaded albums list state for data binding. update stores the results, sort setting
 * and keyword, derives the empty and index flags from them, and then notifies observers once.
 */
package app.downloaded.albums

import app.track.sortrecord.SortFilterRecord
import fm.awa.common.extension.orFalse
import fm.awa.data.sort_filter.dto.downloaded.DownloadedAlbumSortCondition
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.realm.RealmResults

class DownloadedAlbumViewModel : androidx.databinding.BaseObservable() {
    var albums: RealmResults<SortFilterRecord>? = null
        private set

    var searchKeyword: String? = null
        private set

    var sortSetting: DownloadedSortSetting.ForAlbum? = null
        private set

    var isEmptyWithoutKeyword: Boolean = false
        private set

    var isEmptyWithKeyword: Boolean = false
        private set

    var isIndexVisible: Boolean = false
        private set

    fun update(albums: RealmResults<SortFilterRecord>?, sortSetting: DownloadedSortSetting.ForAlbum?, searchKeyword: String?) {
        this.albums = albums
        this.sortSetting = sortSetting
        this.searchKeyword = searchKeyword
        // Null results count as not empty, so both empty flags end up false.
        val isEmpty = albums?.isEmpty().orFalse()
        // Example: empty results with no keyword set isEmptyWithoutKeyword, while empty results
        // with keyword "x" set isEmptyWithKeyword instead.
        isEmptyWithoutKeyword = isEmpty && searchKeyword.isNullOrEmpty()
        isEmptyWithKeyword = isEmpty && !searchKeyword.isNullOrEmpty()
        // The index is visible only when sorting by album or artist name and at least one result
        // exists.
        isIndexVisible = when (sortSetting?.sortCondition) {
            DownloadedAlbumSortCondition.ALBUM_NAME,
            DownloadedAlbumSortCondition.ARTIST_NAME -> {
                albums?.isNotEmpty().orFalse()
            }

            else -> false
        }
        // Called after every field is assigned, so observers read a consistent state.
        notifyChange()
    }
}
