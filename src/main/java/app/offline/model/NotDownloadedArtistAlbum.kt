/*
 * Realm entity for an artist's album that is not yet downloaded; unlike the album and artist
 * entities, it declares no primary key.
 */
package app.offline.model

import app.album.detail.cache.AlbumAppearedPlaylistsCache
import app.album.detail.cache.AlbumDetailCache
import io.realm.RealmObject

open class NotDownloadedArtistAlbum : RealmObject() {
    var id: String = ""
    var contentId: String = ""
    var active: Boolean = false
    var offlinedAt: Long = 0L
    var updatedAt: Long = 0L
    var artistName: String = ""
    var album: AlbumDetailCache? = null
    var artist: AlbumAppearedPlaylistsCache? = null
}
