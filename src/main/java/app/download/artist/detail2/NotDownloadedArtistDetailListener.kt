/*
 * Callbacks the controller uses to report download-all clicks, status taps and menu taps, with
 * album and track positions.
 */
package app.download.artist.detail2

import fm.awa.liverpool.ui.download.DownloadStatusView.DownloadStatus

interface NotDownloadedArtistDetailListener {
	fun onDownloadAllRequested()
	fun onTrackStatusChanged(
		trackId: String,
		availability: Boolean,
		downloadStatus: DownloadStatus?
	)

	fun onTrackClicked(
		trackId: String,
		albumId: String,
		availability: Boolean,
		albumIndex: Int,
		trackIndex: Int
	)
}
