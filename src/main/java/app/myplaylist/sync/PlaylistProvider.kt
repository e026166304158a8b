package app.myplaylist.sync

import app.playlist.model.Playlist
import app.realm.d1

/**
 * Source of a single playlist, looked up by its id.
 */
interface PlaylistProvider {
    fun getPlaylist(playlistId: String): d1<Playlist>
}
