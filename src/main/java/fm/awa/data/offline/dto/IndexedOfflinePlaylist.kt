/*
 * Holds one downloaded playlist's metadata and sort keys. The fields set later in the body do not
 * affect equality.
 */
package fm.awa.data.offline.dto

data class IndexedOfflinePlaylist(
        val id: String,
        val name: String,
        val userId: String,
        val updatedAt: Long,
        val downloadedAt: Long,
        val nameSortCategory: Int,
        val nameSortIndex: String,
        val sortableName: String
) {
    var trackIds: List<String>? = null

    var userName: String? = null

    /**
     * Element type is unstated, so callers must cast each thumbnail.
     */
    var thumbnails: List<*>? = null

    var isIndexed: Boolean = false

    var hasLabel: Boolean = false
}
