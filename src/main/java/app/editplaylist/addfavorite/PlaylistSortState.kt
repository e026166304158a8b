/*
 * Sort state for the playlist list; its only case, SortDialog, carries a playlist sort setting.
 */
package app.editplaylist.addfavorite

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting

sealed class PlaylistSortState {

    data class SortDialog(val sortSetting: FavoriteSortSetting.ForPlaylist) : PlaylistSortState()
}
