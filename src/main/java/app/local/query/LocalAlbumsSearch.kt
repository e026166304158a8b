/*
 * Implements AlbumsSearch over LocalAlbumQuery2, forwarding the filter text and fixing the sort
 * order to ALBUM_NAME.
 */
package app.local.query

import app.local.artistmedia.LocalAlbumQuery2
import app.local.library.model.LocalAlbum
import fm.awa.data.sort_filter.dto.local.LocalAlbumSortCondition
import io.reactivex.rxjava3.core.Single

class LocalAlbumsSearch(private val localAlbumQuery: LocalAlbumQuery2) : AlbumsSearch {

    /**
     * Callers cannot choose the order here, and a null filterText is forwarded unchanged to the
     * query.
     */
    override fun searchAlbums(filterText: String?): Single<List<LocalAlbum>> =
        localAlbumQuery
            .getByFilterText(
                filterText,
                LocalAlbumSortCondition.ALBUM_NAME
            )

}
