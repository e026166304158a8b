/*
 * Implements AlbumMediaLookup by delegating straight to LocalAlbumQuery2.getWithTracks, passing
 * the ID through unchanged and returning its Maybe as is.
 */
package app.local.query

import app.local.artistmedia.LocalAlbumQuery2
import app.local.library.model.LocalAlbum
import io.reactivex.rxjava3.core.Maybe

class LocalAlbumMediaLookup(private val localAlbumQuery: LocalAlbumQuery2) : AlbumMediaLookup {

    override fun getById(albumMediaId: String): Maybe<LocalAlbum> =
        localAlbumQuery
            .getWithTracks(albumMediaId)

}
