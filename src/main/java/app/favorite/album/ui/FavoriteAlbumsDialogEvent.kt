package app.favorite.album.ui

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting

/**
 * Dialogs of the favorite albums tab: the sort dialog, opened with the current setting, and the
 * alert for an album that is no longer available.
 */
sealed class FavoriteAlbumsDialogEvent {

    data class ShowSortDialog(val setting: FavoriteSortSetting.ForAlbum) : FavoriteAlbumsDialogEvent()

    data class ShowNotAvailable(val albumId: String) : FavoriteAlbumsDialogEvent()
}
