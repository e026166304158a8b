package app.download.downloaded.album

/**
 * Dialogs of the downloaded album screen: the album and track menus and the alerts for an album or
 * track that is no longer available or not downloaded.
 */
sealed class DownloadedAlbumDetailDialogEvent {

    data class ShowAlbumMenu(val albumId: String) : DownloadedAlbumDetailDialogEvent()

    data class ShowTrackMenu(val albumId: String, val trackId: String) : DownloadedAlbumDetailDialogEvent()

    data class ShowNotAvailableAlbum(val albumId: String) : DownloadedAlbumDetailDialogEvent()

    data class ShowDownloadTrack(val trackId: String) : DownloadedAlbumDetailDialogEvent()

    data class ShowNotAvailableTrack(val trackId: String) : DownloadedAlbumDetailDialogEvent()
}
