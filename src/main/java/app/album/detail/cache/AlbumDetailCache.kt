/*
 * Realm record for one album's cached detail, keyed by id, linking owner, paging and text records,
 * with sync times and dirty, deleted and offline flags.
 */
package app.album.detail.cache

import app.discovery.model.ArtistEntity
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AlbumDetailCache(
    @PrimaryKey var id: String = "",
    var title: String? = null,
    var createdAt: Long = 0,
    var updatedAt: Long = 0,
    var syncedAt: Long = 0,
    var ownerInfo: ArtistEntity? = null,
    var pageInfo: AlbumPageInfoCache? = null,
    var textInfo: AlbumDetailTextCache? = null,
    var dirty: Boolean = false,
    var deleted: Boolean = false
) : RealmObject() {
    /**
     * Alias with no backing field: it reads and writes id, so nothing extra is stored.
     */
    var albumId: String get() = id; set(value) { id = value }
    /**
     * Declared in the body rather than the constructor, so it is not a constructor argument and
     * starts false.
     */
    var isOfflineAlbum: Boolean = false
}
