package app.local.query

import app.local.library.model.LocalAlbum
import g.a.u.b.o_2

interface AlbumMediaLookup {

    /**
     * Looks up a single local album by its media id.
     */
    fun getById(albumMediaId: String): o_2<LocalAlbum>

}
