package app.local.query

import app.music.data.local.LocalAlbumMediaQuery
import app.local.library.model.LocalAlbum
import fm.awa.data.sort_filter.dto.local.LocalAlbumSortCondition
import g.a.u.b.y

class LocalAlbumsSearch(private val localAlbumQuery: LocalAlbumMediaQuery) : AlbumsSearch {

    /**
     * Sort order is fixed to album name, and filterText, null included, is forwarded as is.
     */
    override fun searchAlbums(filterText: String?): y<List<LocalAlbum>> =
        localAlbumQuery
            .getByFilterText(
                filterText,
                LocalAlbumSortCondition.ALBUM_NAME
            )

}
