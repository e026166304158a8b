/*
 * Declares album lookups by album id or artist id, plus resolving one artwork URI for an artist.
 */
package app.library.mediastore

import android.net.Uri
import app.local.library.model.LocalAlbum

interface LocalAlbumSource {
    fun getAllAlbums(): List<LocalAlbum>
    fun findAlbum(albumMediaId: String): LocalAlbum?
    fun findAlbumsByArtist(artistMediaId: String): List<LocalAlbum>
    fun getArtistArtUri(artistMediaId: String): Uri?
}
