package app.local.query

import app.local.artistmedia.LocalArtistAlbumQuery
import app.local.library.model.LocalAlbum
import fm.awa.data.sort_filter.dto.local.LocalAlbumSortCondition
import g.a.u.b.y

class LocalArtistAlbumsSearch(private val localArtistAlbumQuery: LocalArtistAlbumQuery) : ArtistAlbumsSearch {

    /**
     * Always sorted by album name, and both ids and filterText go to the query unchanged, so null
     * handling is decided there.
     */
    override fun searchAlbums(
        artistMediaId: String,
        filterText: String?
    ): y<List<LocalAlbum>> =
        localArtistAlbumQuery
            .listByArtistMediaId(
                artistMediaId,
                filterText,
                LocalAlbumSortCondition.ALBUM_NAME
            )

}
