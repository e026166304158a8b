package app.edit_playlist.add_track

import android.graphics.Rect

import fm.awa.data.favorite.entity.FavoriteTrack
import f.a.g.p.sortfilter.SortFilterItem

import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import fm.awa.data.sort_filter.dto.favorite.FavoriteTrackSortCondition
import fm.awa.liverpool.ui.sort_filter.IndexScroller

import io.realm.RealmResults

interface IndexedTrackList {
    class TrackListViewModel : androidx.databinding.BaseObservable() {
        var tracks: RealmResults<FavoriteTrack>? = null
        var query: String? = null
        var sortSetting: FavoriteSortSetting.ForTrack? = null

        /**
         * isEmptyResult and isEmptyWithFilter split an empty list by hasFilter, so at most one is
         * true. Null tracks count as not empty for both.
         */
        fun isEmptyResult(): Boolean {
            return (tracks?.isEmpty()).orFalse() && !hasFilter()
        }

        fun hasFilter(): Boolean {
            // A filter is active when the query is non-empty or offline-only filtering is on.
            // Sorting alone does not count.
            return !query.isNullOrEmpty() || sortSetting?.filterByOffline.orFalse()
        }

        fun isEmptyWithFilter(): Boolean {
            return (tracks?.isEmpty()).orFalse() && hasFilter()
        }

        /**
         * The index scroller is only offered for name-based sorts with at least one track. Null
         * tracks give false.
         */
        fun isIndexScrollable(): Boolean {
            return when (sortSetting?.sortCondition) {
                FavoriteTrackSortCondition.TRACK_NAME -> {
                    tracks?.isEmpty()?.not().orFalse()
                }
                FavoriteTrackSortCondition.ARTIST_NAME -> {
                    tracks?.isEmpty()?.not().orFalse()
                }
                else -> false
            }
        }

        fun setData(
            tracks: RealmResults<FavoriteTrack>?,
            sortSetting: FavoriteSortSetting.ForTrack?,
            query: String?
        ) {
            // All three fields are set before e() runs, so anything it triggers sees one
            // consistent set of values.
            this.tracks = tracks
            this.sortSetting = sortSetting
            this.query = query
            notifyChange()
        }
    }

    interface TrackListListener : SortFilterItem.Listener, IndexScroller.IndexChangeListener {
        fun onPlayClicked(trackId: String, position: Int)

        fun onSeekChanged(position: Int, fromUser: Boolean)

        fun onAddClicked(trackId: String, position: Int)

        fun onArtworkClicked(trackId: String, position: Int, rect: Rect, artworkRequest: EntityImageRequest?)
    }

    fun setIndexLabelPosition(position: Int)
}
