/*
 * Realm model marked deprecated that links an artist entity to its tracks, byte size and
 * timestamp; key is not a primary key.
 */
package favorites.kind.model

import app.discovery.model.ArtistEntity
import io.realm.RealmList
import io.realm.RealmObject

@Deprecated("use NotDownloadedArtist")
open class DeprecatedCachedArtist : RealmObject() {
    var key: String = ""
    var timestamp: Long = 0

    var sizeBytes: Long = 0
    var owner: ArtistEntity? = null

    var tracks = RealmList<DeprecatedCachedTrack>()
}
