package app.local.artistmedia

import local.cache.ArtistStore
import app.local.library.model.LocalArtistMediaInfo
import fm.awa.data.sort_filter.dto.SortableList
import fm.awa.data.sort_filter.dto.local.LocalArtistSortCondition
import g.a.u.b.y

internal class LocalArtistMediaQueryImpl(
    private val localArtistMediaInfoRepository: ArtistStore,
) : LocalArtistMediaQuery {

    override fun listArtistMediaInfo(
        filterText: String?,
        sortCondition: LocalArtistSortCondition,
    ): y<List<LocalArtistMediaInfo>> {
        return y
            .t { localArtistMediaInfoRepository.getByFilterText(filterText) }
            .H(g.a.u.l.a.c())
            .x {
                // This when has no else, so a new sort condition will not compile until it is
                // handled here.
                when (sortCondition) {
                    LocalArtistSortCondition.ARTIST_NAME -> SortableList(it).sortByName(
                        { it.name },
                        true
                    )
                }
            }
    }

    /**
     * Counts every stored entry; no filter text is applied.
     */
    override fun countArtistMediaInfo(): y<Int> {
        return y
            .t { localArtistMediaInfoRepository.count() }
            .H(g.a.u.l.a.c())
    }
}
