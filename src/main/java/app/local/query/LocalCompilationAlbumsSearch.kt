package app.local.query

import app.local.artistmedia.LocalAlbumQuery
import app.local.library.model.LocalAlbum
import fm.awa.data.sort_filter.dto.local.LocalAlbumSortCondition
import g.a.u.b.y

class LocalCompilationAlbumsSearch(private val localCompilationAlbumQuery: LocalAlbumQuery) : CompilationAlbumsSearch {

    /**
     * Always sorted by album name, and each row becomes a LocalAlbum in the same order.
     */
    override fun searchCompilations(trackNameFilterText: String?): y<List<LocalAlbum>> =
        localCompilationAlbumQuery
            .getByFilterTextSorted(
                trackNameFilterText,
                LocalAlbumSortCondition.ALBUM_NAME
            )
            .map {
                it.map { it.toLocalAlbum() }
            }
}
