/*
 * Implements CompilationAlbumsSearch over LocalAlbumQuery, fetching albums sorted by ALBUM_NAME
 * and converting each result into a LocalAlbum.
 */
package app.local.query

import app.local.artistmedia.LocalAlbumQuery
import app.local.library.model.LocalAlbum
import fm.awa.data.sort_filter.dto.local.LocalAlbumSortCondition
import io.reactivex.rxjava3.core.Single

class LocalCompilationAlbumsSearch(private val localCompilationAlbumQuery: LocalAlbumQuery) : CompilationAlbumsSearch {

    /**
     * The filter text is passed through unchanged, even when null.
     */
    override fun searchCompilations(trackNameFilterText: String?): Single<List<LocalAlbum>> =
        localCompilationAlbumQuery
            .getAlbumsByFilterText(
                trackNameFilterText,
                LocalAlbumSortCondition.ALBUM_NAME
            )
            .map {
                // Each query result is converted with toAlbum, one to one, keeping the query's
                // order.
                it.map { it.toAlbum() }
            }
}
