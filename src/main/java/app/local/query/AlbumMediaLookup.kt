/*
 * Looks up one album by media ID; the Maybe may complete empty.
 */
package app.local.query

import app.local.library.model.LocalAlbum
import io.reactivex.rxjava3.core.Maybe

interface AlbumMediaLookup {

    fun getById(albumMediaId: String): Maybe<LocalAlbum>

}
