package app.download.notdownloaded.playlist

/**
 * Detail screens the not-downloaded playlist list opens: the user's own playlist or another one.
 */
sealed class NotDownloadedPlaylistNavigation {

    data class OpenPlaylistDetail(val playlistId: String) : NotDownloadedPlaylistNavigation()

    data class OpenMyPlaylistDetail(val playlistId: String) : NotDownloadedPlaylistNavigation()
}
