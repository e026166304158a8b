/*
 * Declares lookup of stored playlist owner entries for a playlist id, returned as Realm results.
 */
package app.myplaylist.sync

import app.playlist.model.PlaylistOwnerEntry
import io.realm.RealmResults

interface PlaylistDetailSource {

    fun findPlaylistDetail(playlistId: String): RealmResults<PlaylistOwnerEntry>

}
