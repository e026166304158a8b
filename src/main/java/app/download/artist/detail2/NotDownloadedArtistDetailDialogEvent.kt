/*
 * Dialog requests the fragment turns into a confirmation or alert popup.
 */
package app.download.artist.detail2

sealed class NotDownloadedArtistDetailDialogEvent {
	object DownloadAllRequest : NotDownloadedArtistDetailDialogEvent()

	data class NotAvailableTrack(val trackId: String) : NotDownloadedArtistDetailDialogEvent()
}
