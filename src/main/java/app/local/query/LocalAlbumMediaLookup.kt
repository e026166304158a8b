package app.local.query

import app.music.data.local.LocalAlbumMediaQuery
import app.local.library.model.LocalAlbum
import g.a.u.b.o_2

class LocalAlbumMediaLookup(private val localAlbumQuery: LocalAlbumMediaQuery) : AlbumMediaLookup {

    /**
     * Loads the album together with its tracks, passing the query's result through unchanged.
     */
    override fun getById(albumMediaId: String): o_2<LocalAlbum> =
        localAlbumQuery
            .getWithTracks(albumMediaId)

}
