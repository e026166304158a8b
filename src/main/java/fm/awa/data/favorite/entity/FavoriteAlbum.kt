package fm.awa.data.favorite.entity

import app.album.detail.cache.AlbumDetailCache
import io.realm.RealmObject

/**
 * Realm Model: an album the user has marked as a favorite. The album itself may not be loaded
 * yet, so it is nullable while the id is always set.
 */
open class FavoriteAlbum : RealmObject() {

    var albumId: String = ""

    var album: AlbumDetailCache? = null
}
