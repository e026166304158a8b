package app.download.downloaded.artist

/**
 * Where the downloaded-artists screen goes on a row tap: the downloaded artist's detail.
 */
sealed class DownloadedArtistNavigation {
    data class OpenArtistDetail(val artistId: String) : DownloadedArtistNavigation()
}
