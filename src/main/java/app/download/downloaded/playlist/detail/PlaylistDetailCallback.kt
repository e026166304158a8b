/*
 * Joins the playlist-row and track-row listeners with a refresh action, for one shared callback.
 */
package app.download.downloaded.playlist.detail

import app.downloaded.playlist.list.DownloadedPlaylistAdapter
import app.downloaded.track.TrackLineBinder

interface PlaylistDetailCallback : DownloadedPlaylistAdapter.PlaylistActionListener, TrackLineBinder.TrackLineListener {
    fun refresh()
}
