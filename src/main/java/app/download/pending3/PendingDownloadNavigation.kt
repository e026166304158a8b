package app.download.pending3

/**
 * Screens the pending-download list opens when a row is tapped.
 */
sealed class PendingDownloadNavigation {
    data class Album(val albumId: String) : PendingDownloadNavigation()

    data class Playlist(val playlistId: String) : PendingDownloadNavigation()
}
