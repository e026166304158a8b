package app.local.artistmedia

import local.cache.ArtistAlbumStore
import app.local.library.model.LocalAlbum
import fm.awa.data.sort_filter.dto.SortableList
import fm.awa.data.sort_filter.dto.local.LocalAlbumSortCondition
import g.a.u.b.y

internal class LocalArtistAlbumQueryImpl(
    private val localArtistAlbumRepository: ArtistAlbumStore,
) : LocalArtistAlbumQuery {

    override fun countByArtistMediaId(artistMediaId: String): y<Int> {
        return y
            .t {
                localArtistAlbumRepository.countById(artistMediaId)
            }
            .H(g.a.u.l.a.c())

    }

    /**
     * The store applies the track name filter, and sorting then runs on the list it returns.
     */
    override fun listByArtistMediaId(
        artistMediaId: String,
        trackNameFilterText: String?,
        sortCondition: LocalAlbumSortCondition,
    ): y<List<LocalAlbum>> {
        return y
            .t { localArtistAlbumRepository.getByIdAndFilterText(artistMediaId, trackNameFilterText) }
            .H(g.a.u.l.a.c())
            .x {
                // Only ALBUM_NAME sorts; every other condition keeps the store's order.
                when (sortCondition) {
                    LocalAlbumSortCondition.ALBUM_NAME -> SortableList(it).sortByName { it.name }
                    else -> it
                }
            }
    }
}
