/*
 * Pairs an id with a read-only list of local tracks.
 */
package app.local.library.model

data class LocalAlbumTracks(
    val id: String,
    val tracks: List<LocalTrack>
)
