/*
 * A sealed set of dialog requests sent from the view model to the artist-selection fragment.
 */
package app.favorite.editplaylist.artist

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting

sealed class EditPlaylistAddFromArtistDialogEvent {
    data class SortDialog(val sortSetting: FavoriteSortSetting.ForArtist) : EditPlaylistAddFromArtistDialogEvent()
}
