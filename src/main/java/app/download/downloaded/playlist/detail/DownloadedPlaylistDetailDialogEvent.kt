package app.download.downloaded.playlist.detail

/**
 * Dialogs of the downloaded playlist screen: the playlist and track menus and the alerts for a
 * track that is not downloaded or no longer available.
 */
sealed class DownloadedPlaylistDetailDialogEvent {

    data class ShowPlaylistMenu(val playlistId: String) : DownloadedPlaylistDetailDialogEvent()

    data class ShowTrackMenu(val playlistId: String, val trackId: String) : DownloadedPlaylistDetailDialogEvent()

    data class DownloadTrack(val trackId: String) : DownloadedPlaylistDetailDialogEvent()

    data class ShowNotAvailableTrack(val trackId: String) : DownloadedPlaylistDetailDialogEvent()
}
