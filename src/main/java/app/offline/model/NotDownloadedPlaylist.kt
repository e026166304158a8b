/*
 * Realm entity for a playlist that is not yet downloaded, with no primary key, linking a playlist
 * and optional detail metadata.
 */
package app.offline.model

import app.playlist.model.Playlist
import app.playlist.model.PlaylistDetail
import io.realm.RealmObject

open class NotDownloadedPlaylist : RealmObject() {
    var id: String = ""
    var name: String = ""
    var active: Boolean = false
    var offlinedAt: Long = 0L
    var updatedAt: Long = 0L
    var playlist: Playlist? = null
    var metadata: PlaylistDetail? = null
}
