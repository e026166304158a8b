/*
 * Lists the screen's click actions; NotDownloadedPlaylistViewModel implements each, turning it
 * into a dialog event, a navigation event or a download request.
 */
package app.download.notdownloaded.playlist

import fm.awa.liverpool.ui.download.DownloadStatusView

interface NotDownloadedPlaylistCallbacks {
    fun onDeleteAllClicked()
    fun onDownloadAllClicked()
    fun onPlaylistClicked(playlistId: String, isDownloaded: Boolean, isMyPlaylist: Boolean)
    fun onDownloadStatusClicked(playlistId: String, isNotAvailable: Boolean, status: DownloadStatusView.DownloadStatus)
}
