package app.favorite.playlist.list

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting

/**
 * Dialogs of the favorite playlists tab: the sort dialog, opened with the current setting, and the
 * alert for a playlist that can no longer be opened.
 */
sealed class FavoritePlaylistDialogEvent {

    data class ShowSortDialog(val setting: FavoriteSortSetting.ForPlaylist) : FavoritePlaylistDialogEvent()

    data class NavigateToPlaylist(val playlistId: String) : FavoritePlaylistDialogEvent()
}
