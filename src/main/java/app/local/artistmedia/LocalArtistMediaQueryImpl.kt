/*
 * Serves cached artist summaries from ArtistStore. Each blocking store call is wrapped in a Single
 * and runs on the io scheduler, and the list result is sorted after loading.
 */
package app.local.artistmedia

import local.cache.ArtistStore
import app.local.library.model.LocalArtistMediaInfo
import fm.awa.data.sort_filter.dto.SortableList
import fm.awa.data.sort_filter.dto.local.LocalArtistSortCondition
import io.reactivex.rxjava3.core.Single

internal class LocalArtistMediaQueryImpl(
    private val localArtistMediaInfoRepository: ArtistStore,
) : LocalArtistMediaQuery {

    override fun listArtistMediaInfo(
        filterText: String?,
        sortCondition: LocalArtistSortCondition,
    ): Single<List<LocalArtistMediaInfo>> {
        return Single
            .fromCallable { localArtistMediaInfoRepository.searchArtists(filterText).orEmpty() }
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .map {
                // Sorts each artist by name, passing true as sortByName's second argument; because
                // this when produces the lambda's value, it must cover every
                // LocalArtistSortCondition.
                when (sortCondition) {
                    LocalArtistSortCondition.ARTIST_NAME -> SortableList(it).sortByName(
                        { name },
                        true
                    )
                }
            }
    }

    override fun countArtistMediaInfo(): Single<Int> {
        return Single
            .fromCallable { localArtistMediaInfoRepository.countArtists() }
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
    }
}
