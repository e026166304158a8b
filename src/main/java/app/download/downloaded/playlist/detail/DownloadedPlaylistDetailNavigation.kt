package app.download.downloaded.playlist.detail

/**
 * Where the downloaded playlist screen goes: the user's own playlist screen or the public one.
 */
sealed class DownloadedPlaylistDetailNavigation {

    data class ShowMyPlaylistDetail(val playlistId: String) : DownloadedPlaylistDetailNavigation()

    data class ShowPlaylistDetail(val playlistId: String) : DownloadedPlaylistDetailNavigation()
}
