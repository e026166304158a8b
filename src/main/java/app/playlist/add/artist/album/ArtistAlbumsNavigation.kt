/*
 * Sealed navigation targets; ToAlbumDeital carries the id of the album to open.
 */
package app.playlist.add.artist.album

sealed class ArtistAlbumsNavigation {
    data class ToAlbumDeital(val albumId: String) : ArtistAlbumsNavigation()
}
