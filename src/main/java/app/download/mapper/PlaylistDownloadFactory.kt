/*
 * Maps a Playlist to the DownloadPlaylist2 record stored for it.
 */
package app.download.mapper

import app.download.model.DownloadPlaylist2
import app.playlist.model.Playlist

class PlaylistDownloadFactory : PlaylistTrackFactory {
    override fun create(playlist: Playlist, isDownloaded: Boolean, updatedAt: Long): DownloadPlaylist2 {
        // A playlist with no creator gets empty strings for the creator id and name, not nulls.
        // updatedAt comes from the caller, not from the playlist.
        val user = playlist.creator
        return DownloadPlaylist2(
            playlist.id,
            playlist.title,
            user?.id ?: "",
            user?.title ?: "",
            playlist.position,
            updatedAt
        )
    }
}
