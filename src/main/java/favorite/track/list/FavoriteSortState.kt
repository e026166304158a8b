/*
 * Wraps a track sort setting as the state for a sort dialog.
 */
package favorite.track.list

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting

sealed class FavoriteSortState {
    data class SortDialog(val sortSetting: FavoriteSortSetting.ForTrack) : FavoriteSortState()
}
