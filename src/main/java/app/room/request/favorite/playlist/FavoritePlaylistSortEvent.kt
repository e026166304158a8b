/*
 * Carries the playlist sort setting that the sort dialog should open with.
 */
package app.room.request.favorite.playlist

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting

internal sealed class FavoritePlaylistSortEvent {
    data class SortDialog(
        val sortSetting: FavoriteSortSetting.ForPlaylist
    ) : FavoritePlaylistSortEvent()
}
