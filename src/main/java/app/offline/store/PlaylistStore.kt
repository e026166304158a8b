/*
 * Declares the contract for not-downloaded playlist entries: listing, removing, clearing, linking
 * them to playlist details, and listing ids per user.
 */
package app.offline.store

import app.offline.model.NotDownloadedPlaylist
import io.realm.RealmResults

interface PlaylistStore {
    fun getAllPlaylists(): RealmResults<NotDownloadedPlaylist>
    fun removePlaylist(playlistId: String)
    fun linkPlaylists(playlistIds: List<String>)
    fun clearPlaylists()
    fun getPlaylistIdsByUser(userId: String): List<String>
}
