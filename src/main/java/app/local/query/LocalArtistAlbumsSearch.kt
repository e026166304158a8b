/*
 * Implements ArtistAlbumsSearch over LocalArtistAlbumQuery, listing albums for one artist media
 * ID.
 */
package app.local.query

import app.local.artistmedia.LocalArtistAlbumQuery
import app.local.library.model.LocalAlbum
import fm.awa.data.sort_filter.dto.local.LocalAlbumSortCondition
import io.reactivex.rxjava3.core.Single

class LocalArtistAlbumsSearch(private val localArtistAlbumQuery: LocalArtistAlbumQuery) : ArtistAlbumsSearch {

    /**
     * Both the artist ID and the nullable filter text pass through unchanged, while the sort is
     * always fixed to ALBUM_NAME.
     */
    override fun searchAlbums(
        artistMediaId: String,
        filterText: String?
    ): Single<List<LocalAlbum>> =
        localArtistAlbumQuery
            .listByArtistMediaId(
                artistMediaId,
                filterText,
                LocalAlbumSortCondition.ALBUM_NAME
            )

}
