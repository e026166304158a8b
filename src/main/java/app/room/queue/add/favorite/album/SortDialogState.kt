/*
 * Models the sort dialog request, carrying the album sort setting to show.
 */
package app.room.queue.add.favorite.album

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting

sealed class SortDialogState {
    data class SortDialog(val sortSetting: FavoriteSortSetting.ForAlbum) : SortDialogState()
}
