package app.local.query

import app.local.library.model.LocalAlbum
import g.a.u.b.y

interface CompilationAlbumsSearch {

    /**
     * Searches compilation albums, and filterText is nullable.
     */
    fun searchCompilations(filterText: String?): y<List<LocalAlbum>>

}
