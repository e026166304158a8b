/*
 * Realm entity for an artist that is not yet downloaded, keyed by id, linking an artist entity and
 * a list of track records.
 */
package app.offline.model

import io.realm.annotations.PrimaryKey
import app.discovery.model.ArtistEntity
import io.realm.RealmObject
import io.realm.RealmList

open class NotDownloadedArtist : RealmObject() {
    @PrimaryKey
    var id: String = ""
    var offlinedAt: Long = 0L
    var updatedAt: Long = 0L
    var artist: ArtistEntity? = null
    var tracks: RealmList<NotDownloadedTrack> = RealmList()
}
