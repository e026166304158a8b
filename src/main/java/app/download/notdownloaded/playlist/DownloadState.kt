/*
 * Closed set of download states; only NotAvailable carries data, the playlist id.
 */
package app.download.notdownloaded.playlist

sealed class DownloadState {
    object Empty : DownloadState()
    object Loading : DownloadState()
    object Unknown : DownloadState()
    data class NotAvailable(val playlistId: String) : DownloadState()
}
