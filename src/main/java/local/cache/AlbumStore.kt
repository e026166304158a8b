/*
 * Declares a local album cache that can be replaced, cleared, searched and counted.
 */
package local.cache

import app.local.library.model.LocalAlbum

interface AlbumStore {
    fun replaceAll(localAlbums: List<LocalAlbum>)
    fun clear()
    fun searchAlbums(query: String?): List<LocalAlbum>?
    fun countAlbums(): Int
}
