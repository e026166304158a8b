/*
 * Tells a list view where to place its index label, and holds the callbacks and sort state for a
 * favorite playlist list. FavoriteSortState keeps the current results, sort setting and filter
 * text. Its derived flags read those values on every access, so they change only after update is
 * called.
 */
package app.room.request.favorite.playlist

import androidx.databinding.BaseObservable
import fm.awa.data.favorite.entity.FavoritePlaylist
import io.realm.RealmResults
import f.a.g.p.sortfilter.SortFilterItem
import fm.awa.common.extension.orFalse
import fm.awa.data.sort_filter.dto.favorite.FavoritePlaylistSortCondition
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import fm.awa.liverpool.ui.sort_filter.IndexScroller

interface IndexLabelPositionSetter {

	/**
	 * Takes a list position; the fragment passes the view model's index positions here.
	 */
	fun setIndexLabelPosition(position: Int)

	interface FavoritesCallback : IndexScroller.IndexChangeListener, SortFilterItem.SortFilterItemListener {
		fun onPlaylistItemClicked(playlistId: String, position: Int, isOfflinePlaylist: Boolean)
	}

	class FavoriteSortState : BaseObservable() {

		/**
		 * While this is null, both empty flags and isSortableByName are false.
		 */
		var playlists: RealmResults<FavoritePlaylist>? = null
			private set
		var sortSetting: FavoriteSortSetting.ForPlaylist? = null
			private set
		var filterText: String? = null
			private set

		/**
		 * Passing null for any argument clears that value. notifyChange then tells all bindings to
		 * read every property again.
		 */
		fun update(playlists: RealmResults<FavoritePlaylist>?, sortSetting: FavoriteSortSetting.ForPlaylist?, filterText: String?) {
			this.playlists = playlists
			this.sortSetting = sortSetting
			this.filterText = filterText
			notifyChange()
		}

		/**
		 * フィルタリングなしで 0 件であること。
		 */
		val isEmptyWithoutFilter: Boolean
			get() = playlists?.isEmpty().orFalse() && !hasFilter

		/**
		 * フィルタリングありで 0 件であること。
		 */
		val isEmptyWithFilter: Boolean
			get() = playlists?.isEmpty().orFalse() && hasFilter

		/**
		 * テキストフィルタまたはオフラインフィルタが有効であること。
		 */
		val hasFilter: Boolean
			get() = filterText.isNullOrEmpty().not() || sortSetting?.filterByOffline.orFalse()

		/**
		 * 名前順でソートされていて、プレイリストが 1 件以上あるかどうか
		 */
		val isSortableByName: Boolean
			get() = (sortSetting?.sortCondition == FavoritePlaylistSortCondition.PLAYLIST_NAME
				|| sortSetting?.sortCondition == FavoritePlaylistSortCondition.USER_NAME) && playlists?.isEmpty() == false
	}
}
