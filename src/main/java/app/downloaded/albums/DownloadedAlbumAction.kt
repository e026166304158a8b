/*
 * Declares the navigation actions the downloaded albums list can emit.
 */
package app.downloaded.albums

sealed class DownloadedAlbumAction {
    data class ToDownloadedAlbumDetail(val albumId: String, val mediaPlaylistIds: List<String>) : DownloadedAlbumAction()
}
