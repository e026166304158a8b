/*
 * Models the sort dialog state, carrying the track sort setting.
 */
package app.favorite.track.sort

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting

sealed class SortDialogState {
    data class SortDialog(val sortSetting: FavoriteSortSetting.ForTrack) : SortDialogState()
}
