package app.downloaded.playlist.list

import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting

/**
 * Dialogs the downloaded-playlists screen opens: the sort dialog with the current setting, or a
 * playlist's menu.
 */
sealed class PlaylistNavigationEvent {
    data class ToSortSetting(val setting: DownloadedSortSetting.ForPlaylist) : PlaylistNavigationEvent()
    data class ToMenu(val playlistId: String) : PlaylistNavigationEvent()
}
