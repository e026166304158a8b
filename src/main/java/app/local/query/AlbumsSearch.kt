package app.local.query

import app.local.library.model.LocalAlbum
import g.a.u.b.y

interface AlbumsSearch {

    /**
     * filterText is nullable, and the query decides what null means.
     */
    fun searchAlbums(filterText: String?): y<List<LocalAlbum>>

}
