/*
 * Contract for building the DownloadPlaylist2 record for a playlist from a download flag and an
 * update time.
 */
package app.download.mapper

import app.download.model.DownloadPlaylist2
import app.playlist.model.Playlist

interface PlaylistTrackFactory {
    fun create(playlist: Playlist, isDownloaded: Boolean, updatedAt: Long): DownloadPlaylist2
}
