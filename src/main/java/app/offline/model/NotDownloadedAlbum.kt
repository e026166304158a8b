package app.offline.model

import app.album.detail.cache.AlbumDetailCache
import app.realm.a1
import app.realm.u0

/**
 * When built by the album mapper, id holds buildKey's value.
 */
open class NotDownloadedAlbum : a1() {
    var id: String = ""
    var contentId: String = ""
    var title: String = ""
    var offlinedAt: Long = 0L
    var updatedAt: Long = 0L
    var album: AlbumDetailCache? = null
    var tracks: u0<NotDownloadedTrack> = u0()
}
