/*
 * Declares a cache of local album lists keyed by artist media id, with per-artist put, remove,
 * search and count.
 */
package local.cache

import app.local.library.model.LocalAlbum

interface ArtistAlbumStore {
    fun putAlbums(artistMediaId: String, localAlbums: List<LocalAlbum>)
    fun removeAlbums(artistMediaId: String)
    fun searchAlbumsByArtist(artistMediaId: String, query: String?): List<LocalAlbum>?
    fun countAlbumsByArtist(artistMediaId: String): Int
}
