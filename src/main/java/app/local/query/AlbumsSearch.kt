/*
 * Searches albums by optional filter text, emitting the matching list once.
 */
package app.local.query

import app.local.library.model.LocalAlbum
import io.reactivex.rxjava3.core.Single

interface AlbumsSearch {

    fun searchAlbums(filterText: String?): Single<List<LocalAlbum>>

}
