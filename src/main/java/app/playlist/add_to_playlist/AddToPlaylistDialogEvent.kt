package app.playlist.add_to_playlist

import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortSettings

/**
 * Dialogs the add-to-playlist screen shows: the sort dialog with the current settings, or the
 * alert that the track is already in the chosen playlist.
 */
sealed class AddToPlaylistDialogEvent {
    data class ShowSortDialog(val setting: MyPlaylistSortSettings.ForPlaylist) : AddToPlaylistDialogEvent()

    data class DuplicateAlert(val playlistId: String) : AddToPlaylistDialogEvent()
}
