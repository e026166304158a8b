/*
 * Immutable wrapper around a list of discovery artists, empty by default.
 */
package app.discovery.model

data class StartDiscoveryArtists(
    val artists: List<StartDiscoveryArtist> = emptyList()
)
