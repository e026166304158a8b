package app.track.description

/**
 * Where a tap in the track description leads: a link's URL, or the track's artist.
 */
sealed class TrackDescriptionNavigation {
    data class OpenUrl(val url: String) : TrackDescriptionNavigation()
    data class ArtistDetail(val artistId: String) : TrackDescriptionNavigation()
}
