/*
 * Pairs an offline album record with its optional cached detail and track list.
 */
package fm.awa.data.offline.dto

import app.album.detail.cache.AlbumDetailCache

data class OfflineAlbumAndTracks(
    val id: String,
    val downloadedAt: Long,
    val artistId: String,
    val nameSortCategory: Int,
    val nameSortIndex: String,
    val sortableName: String
) {
    /**
     * Both start null and are set after construction; copy does not carry them.
     */
    var album: AlbumDetailCache? = null
    var offlineTracks: List<*>? = null
}
