/*
 * Defines the favorite-tracks list contract: a view that can move its index label, a listener
 * joining sort/filter, index and track-selection callbacks, and an observable state holder.
 * setTracks replaces list, sort setting and filter together and then notifies observers once. The
 * query methods derive from those three values which empty-state or index UI applies.
 */
package favorite.track.list

import androidx.databinding.BaseObservable
import fm.awa.common.extension.orFalse
import fm.awa.data.favorite.entity.FavoriteTrack
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import fm.awa.data.sort_filter.dto.favorite.FavoriteTrackSortCondition
import fm.awa.liverpool.ui.sort_filter.IndexScroller
import f.a.g.p.sortfilter.SortFilterItem
import io.realm.RealmResults

interface RoomRequestFavoriteTracksView {
    fun setIndexLabelPosition(position: Int)

    interface FavoriteTracksListener :
            SortFilterItem.SortFilterItemListener,
            IndexScroller.IndexChangeListener {
        fun onTrackSelected(trackId: String, index: Int, deleteTargetWithMode: Boolean)
    }

    class FavoriteTracksState : BaseObservable() {
        var trackList: RealmResults<FavoriteTrack>? = null
            private set
        var filterText: String? = null
            private set
        var sortSetting: FavoriteSortSetting.ForTrack? = null
            private set

        fun setTracks(list: RealmResults<FavoriteTrack>?, setting: FavoriteSortSetting.ForTrack?, filter: String?) {
            trackList = list
            sortSetting = setting
            filterText = filter
            notifyChange()
        }

        /**
         * True when filter text is non-empty or the sort setting filters offline. A null setting
         * counts as not filtering offline.
         */
        fun isFilteredByOffline(): Boolean {
            return !filterText.isNullOrEmpty() || sortSetting?.filterByOffline.orFalse()
        }

        /**
         * This check and isEmptyWithoutFilter differ only in isFilteredByOffline, so at most one
         * of them is true.
         */
        fun isEmptyWithFilter(): Boolean {
            return trackList?.isEmpty().orFalse() && isFilteredByOffline()
        }

        fun isEmptyWithoutFilter(): Boolean {
            return trackList?.isEmpty().orFalse() && !isFilteredByOffline()
        }

        /**
         * Only TRACK_NAME and ARTIST_NAME count as sortable, the same two conditions for which the
         * view model builds index labels. Returns false with no setting or an empty list.
         */
        fun hasSortableTracks(): Boolean {
            val condition = sortSetting?.sortCondition ?: return false
            val isSortable = condition == FavoriteTrackSortCondition.TRACK_NAME || condition == FavoriteTrackSortCondition.ARTIST_NAME
            return isSortable && trackList?.isNotEmpty().orFalse()
        }
    }
}
