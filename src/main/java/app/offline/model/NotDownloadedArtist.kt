package app.offline.model

import app.discovery.model.ArtistEntity
import app.realm.a1
import app.realm.u0

/**
 * Non-null fields default to empty or zero, so a bare instance is usable.
 */
open class NotDownloadedArtist : a1() {
    var id: String = ""
    var offlinedAt: Long = 0L
    var updatedAt: Long = 0L
    var artist: ArtistEntity? = null
    var tracks: u0<NotDownloadedTrack> = u0()
}
