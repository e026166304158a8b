/*
 * Realm model marked deprecated that stores a playlist link with its name, availability, byte size
 * and timestamp; key is not a primary key.
 */
package favorites.kind.model

import app.playlist.model.Playlist
import io.realm.RealmObject

@Deprecated("use NotDownloadedPlaylist")
open class DeprecatedCachedPlaylist :
    RealmObject() {
    var key: String = ""
    var name: String = ""
    var isAvailable: Boolean = false

    var timestamp: Long = 0

    var sizeBytes: Long = 0

    var owner: Playlist? = null
}
