/*
 * Declares callbacks for reporting an album's download state and status, and for dismiss and retry
 * actions.
 */
package app.download.album

import fm.awa.liverpool.ui.download.DownloadStatusView.DownloadStatus

interface DownloadStatusCallback {
    fun updateDownloadState(albumId: String, isDownloaded: Boolean)
    fun showDownloadStatus(
        albumId: String,
        isPartOfAlbum: Boolean,
        downloadStatus: DownloadStatus
    )

    fun onDismiss()
    fun onRetry()
}
