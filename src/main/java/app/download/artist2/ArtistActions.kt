/*
 * Declares the callbacks a not-downloaded artists screen raises: back, download toggle, delete and
 * artist navigation.
 */
package app.download.artist2

import fm.awa.liverpool.ui.download.DownloadStatusView

interface ArtistActions {
    fun navigateBack()
    fun toggleDownload(artistId: String, status: DownloadStatusView.DownloadStatus)
    fun onDeleteRequested()
    fun navigateToArtist(artistId: String)
}
