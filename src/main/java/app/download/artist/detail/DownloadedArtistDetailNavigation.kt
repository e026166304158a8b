package app.download.artist.detail

/**
 * Screens the downloaded artist detail opens.
 */
sealed class DownloadedArtistDetailNavigation {

    data class ArtistDetail(val artistId: String) : DownloadedArtistDetailNavigation()
}
