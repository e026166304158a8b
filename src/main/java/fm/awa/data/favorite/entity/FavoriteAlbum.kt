package fm.awa.data.favorite.entity

import app.album.detail.cache.AlbumDetailCache
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm Model: an album the user has marked as a favorite, keyed by the album id. The album itself
 * may not be cached, so it is nullable; title, artist name and the sort keys are kept here so the
 * list can be sorted and filtered without it.
 */
open class FavoriteAlbum : RealmObject() {

    @PrimaryKey
    var targetId: String = ""

    var album: AlbumDetailCache? = null

    var title: String = ""

    var artistName: String = ""

    var updatedAt: Long = 0

    var deleted: Boolean = false

    var sortCategory: Int = 0

    var sortIndex: String = ""

    var sortName: String = ""

    var filterName: String = ""

    var artistSortCategory: Int = 0

    var artistSortIndex: String = ""

    var artistSortName: String = ""
}
