/*
 * Holds one downloaded album's sort keys. The body fields start empty or false, and they are left
 * out of data-class equals, hashCode and copy.
 */
package fm.awa.data.offline.dto

import app.album.detail.cache.AlbumDetailCache

data class IndexedOfflineAlbum(
    val id: String,
    val downloadedAt: Long,
    val artistId: String,
    val nameSortCategory: Int,
    val nameSortIndex: String,
    val sortableName: String
) {
    var album: AlbumDetailCache? = null

    var offlineTrackIds: List<String>? = null

    var isIndexed: Boolean = false

    var hasLabel: Boolean = false
}
