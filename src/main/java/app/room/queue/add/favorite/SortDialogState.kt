/*
 * Sealed state for showing the sort dialog with its current setting.
 */
package app.room.queue.add.favorite

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting

sealed class SortDialogState {

    data class SortDialog(
        val sortSetting: FavoriteSortSetting.ForPlaylist
    ) : SortDialogState()
}
