/*
 * Contract for reading a playlist's stored rows as Realm query results by playlist id.
 */
package app.myplaylist.sync

import app.playlist.model.Playlist
import io.realm.RealmResults

interface PlaylistProvider {
    fun getPlaylist(playlistId: String): RealmResults<Playlist>
}
