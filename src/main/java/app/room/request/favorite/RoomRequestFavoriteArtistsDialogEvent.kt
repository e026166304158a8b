/*
 * Carries the one dialog request, a sort dialog opened with the current artist sort setting.
 */
package app.room.request.favorite

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting

sealed class RoomRequestFavoriteArtistsDialogEvent {
    data class SortDialog(val sortSetting: FavoriteSortSetting.ForArtist) :
        RoomRequestFavoriteArtistsDialogEvent()
}
