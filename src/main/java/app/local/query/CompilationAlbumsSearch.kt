/*
 * Searches compilation albums by optional filter text, emitting the list once.
 */
package app.local.query

import app.local.library.model.LocalAlbum
import io.reactivex.rxjava3.core.Single

interface CompilationAlbumsSearch {

    fun searchCompilations(filterText: String?): Single<List<LocalAlbum>>

}
