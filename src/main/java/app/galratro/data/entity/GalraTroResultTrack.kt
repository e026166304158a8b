package app.galratro.data.entity

/**
 * The latest recognition result: the recognition's own id, the matched track id (null when there
 * is no match), and whether that track is in the catalog, so it can be opened.
 */
data class GalraTroResultTrack(
    val galraTroTrackId: String,
    val trackId: String?,
    val isAvailable: Boolean
)
