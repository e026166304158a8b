/*
 * Declares the screen's user actions: confirm delete-all or download-all, change one track's
 * download status, and play a track by position.
 */
package app.download.trackitem

import fm.awa.liverpool.ui.download.DownloadStatusView

interface NotDownloadedTrackActions {

    fun showDeleteAllConfirmation()

    fun showDownloadAllConfirmation()

    fun onTrackStatusChanged(
        trackId: String,
        available: Boolean,
        downloadStatus: DownloadStatusView.DownloadStatus
    )

    fun playTrackAt(trackId: String, available: Boolean, position: Int)
}
