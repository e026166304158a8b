/*
 * Holds one downloaded artist's id, download time and sort keys. The artist and its tracks are
 * body vars filled in later, so they are left out of equals, hashCode and copy.
 */
package fm.awa.data.offline.dto

import app.discovery.model.ArtistEntity

data class OfflineArtistAndTracks(
        val id: String,
        val downloadedAt: Long,
        val nameSortCategory: Int,
        val nameSortIndex: String,
        val sortableName: String) {
    var artist : ArtistEntity? = null
    var offlineTracks : List<IndexedOfflineTrack>? = null
}
