/*
 * Callbacks that AlbumListBuilder forwards: retry, filter text changes and album selection.
 */
package app.playlist.add.artist.album

/**
 * UI操作
 */
interface ArtistAlbumsListener {
    fun onRetry()
    fun onFilterChanged(filterText: String)
    fun onAlbumSelected(albumId: String)
}
