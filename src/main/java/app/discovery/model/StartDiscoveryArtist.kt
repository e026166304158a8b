/*
 * Immutable discovery artist value whose referrerArtistId and two colour strings are nullable.
 */
package app.discovery.model

data class StartDiscoveryArtist(
    val artistId: String,
    val referrerArtistId: String?,
    val name: String,
    val updatedAt: Long,
    val dominantColor: String?,
    val vibrantColor: String?,
)
