package app.download.artist2

/**
 * Screens the not-downloaded artist list opens.
 */
sealed class NotDownloadedArtistNavigation {
    data class ToArtistDetail(val artistId: String) : NotDownloadedArtistNavigation()
}
