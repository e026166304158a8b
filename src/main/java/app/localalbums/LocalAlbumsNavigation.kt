/*
 * Navigation events the albums view model emits; detail navigation carries the album's id, name
 * and playlist ids.
 */
package app.localalbums

sealed class LocalAlbumsNavigation {
    data class ToLocalAlbumDetail(val albumMediaId: String, val albumName: String, val mediaPlaylistIds: List<String>) : LocalAlbumsNavigation()
}
