package app.player.binder.a

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting

/**
 * Dialogs of the favorite artists tab: the sort dialog, opened with the current setting, and the
 * alert for an artist that is no longer available.
 */
sealed class FavoriteArtistsDialogEvent {

    data class ShowSortDialog(val setting: FavoriteSortSetting.ForArtist) : FavoriteArtistsDialogEvent()

    data class ShowNotAvailableArtist(val artistId: String) : FavoriteArtistsDialogEvent()
}
