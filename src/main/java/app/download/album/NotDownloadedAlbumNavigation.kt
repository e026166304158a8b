package app.download.album

/**
 * Screens the not-downloaded album list opens: the album's detail.
 */
sealed class NotDownloadedAlbumNavigation {

    data class AlbumDetail(val albumId: String) : NotDownloadedAlbumNavigation()
}
