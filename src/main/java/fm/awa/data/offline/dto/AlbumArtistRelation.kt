/*
 * Pairs one album id with one artist id as an immutable value.
 */
package fm.awa.data.offline.dto

data class AlbumArtistRelation(
    val albumId: String,
    val artistId: String
)
