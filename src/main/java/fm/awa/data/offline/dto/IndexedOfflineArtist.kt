/*
 * Holds one downloaded artist's sort keys. The mutable body fields sit outside data-class
 * equality, so two instances can match while holding different loaded values.
 */
package fm.awa.data.offline.dto

import app.discovery.model.ArtistEntity

data class IndexedOfflineArtist(
    val id: String,
    val downloadedAt: Long,
    val nameSortCategory: Int,
    val nameSortIndex: String,
    val sortableName: String
) {
    var offlineTracks: List<RelatedTrack>? = null

    var artist: ArtistEntity? = null

    var isIndexed: Boolean = false

    var hasLabel: Boolean = false

    /**
     * Pairs a track id with the id of its album.
     */
    data class RelatedTrack(
        val id: String,
        val albumId: String
    )
}
