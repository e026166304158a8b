package app.myplaylist.sync

import app.playlist.model.PlaylistOwnerEntry
import app.realm.d1

/**
 * Read access to one playlist's stored owner entry, by playlist id.
 */
interface PlaylistDetailSource {

    fun findPlaylistDetail(playlistId: String): d1<PlaylistOwnerEntry>

}
