/*
 * Sealed set of dialog requests; SortDialog carries the album sort setting the dialog opens with.
 */
package app.room.request.favoritealbum.sort

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting

sealed class DialogEvent {
    data class SortDialog(val sortSetting: FavoriteSortSetting.ForAlbum): DialogEvent()
}
