package app.library.mediastore

import app.local.library.model.LocalPlaylist

/**
 * MediaStore input boundary for playlists.
 */
interface PlaylistSource {
    fun getAllPlaylists(): List<LocalPlaylist>

    /**
     * Returns null when the playlist is missing or has no member tracks.
     */
    fun findPlaylist(playlistMediaId: String): LocalPlaylist?
}
