/*
 * Row pairing an album with an optional track, plus ordering and sort fields.
 */
package fm.awa.data.offline.dto

data class IndexedAlbumOrTrack(
    val albumId: String,
    val trackId: String?,
    val orderInAlbum: Int,
    val trackNumber: Int,
    val albumDownloadedAt: Long,
    val albumSortableName: String
)
