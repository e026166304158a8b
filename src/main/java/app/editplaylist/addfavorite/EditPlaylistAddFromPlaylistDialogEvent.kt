package app.editplaylist.addfavorite

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting

/**
 * Dialogs the add-from-favorite-playlists screen asks its fragment to show.
 */
sealed class EditPlaylistAddFromPlaylistDialogEvent {

    data class ShowSortDialog(val setting: FavoriteSortSetting.ForPlaylist) : EditPlaylistAddFromPlaylistDialogEvent()
}
