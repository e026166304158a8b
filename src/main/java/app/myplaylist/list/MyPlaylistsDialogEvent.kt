package app.myplaylist.list

import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortSettings

/**
 * Dialogs the list view model asks MyPlaylistsFragment to show: the sort dialog with the current
 * settings, or the menu of one playlist.
 */
sealed class MyPlaylistsDialogEvent {
    data class ShowSortDialog(val setting: MyPlaylistSortSettings.ForPlaylist) : MyPlaylistsDialogEvent()

    data class ShowMenuDialog(val playlistId: String) : MyPlaylistsDialogEvent()
}
