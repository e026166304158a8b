package app.local.query

import app.local.library.model.LocalAlbum
import g.a.u.b.y

interface ArtistAlbumsSearch {
    /**
     * Lists one artist's albums, and filterText is nullable.
     */
    fun searchAlbums(artistMediaId: String, filterText: String?): y<List<LocalAlbum>>
}
