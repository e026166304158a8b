/*
 * Holds an album's id and artist id, with names that may be null.
 */
package fm.awa.data.offline.dto

data class OfflineAlbumNameSortMigrationInfo(
    val albumId: String,
    val name: String?,
    val artistId: String,
    val artistName: String?
)
