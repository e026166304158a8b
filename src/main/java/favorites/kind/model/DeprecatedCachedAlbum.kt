/*
 * Realm model marked deprecated that links an album detail cache to its tracks, byte size and
 * timestamp; key is not a primary key.
 */
package favorites.kind.model

import app.album.detail.cache.AlbumDetailCache
import io.realm.RealmList
import io.realm.RealmObject

@Deprecated("use NotDownloadedAlbum")
open class DeprecatedCachedAlbum : RealmObject() {
    var key: String = ""

    var timestamp: Long = 0

    var sizeBytes = 0L

    var owner: AlbumDetailCache? = null

    var tracks: RealmList<DeprecatedCachedTrack> = RealmList()
}
