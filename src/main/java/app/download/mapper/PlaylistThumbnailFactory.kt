/*
 * Contract for deriving the ordered thumbnail rows stored for one playlist.
 */
package app.download.mapper

import app.download.model.DownloadPlaylistThumbnail
import app.playlist.model.Playlist

interface PlaylistThumbnailFactory {
    fun createThumbnails(playlist: Playlist): List<DownloadPlaylistThumbnail>
}
