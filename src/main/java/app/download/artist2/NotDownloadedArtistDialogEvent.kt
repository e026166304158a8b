/*
 * Requests from the artist list to confirm deleting or downloading everything.
 */
package app.download.artist2

sealed class NotDownloadedArtistDialogEvent {
    object DeleteAllConfirmed : NotDownloadedArtistDialogEvent()
    object DownloadAllConfirmed : NotDownloadedArtistDialogEvent()
}
