/*
 * Reads one artist's cached albums from ArtistAlbumStore. Each blocking store call is wrapped in a
 * Single and subscribed on the RxJava io scheduler, so the work runs there and not on the
 * subscriber's thread. Listing also applies the requested sort after the store returns.
 */
package app.local.artistmedia

import local.cache.ArtistAlbumStore
import app.local.library.model.LocalAlbum
import fm.awa.data.sort_filter.dto.SortableList
import fm.awa.data.sort_filter.dto.local.LocalAlbumSortCondition
import io.reactivex.rxjava3.core.Single

internal class LocalArtistAlbumQueryImpl(
    private val localArtistAlbumRepository: ArtistAlbumStore,
) : LocalArtistAlbumQuery {

    override fun countByArtistMediaId(artistMediaId: String): Single<Int> {
        return Single
            .fromCallable {
                localArtistAlbumRepository.countAlbumsByArtist(artistMediaId)
            }
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())

    }

    override fun listByArtistMediaId(
        artistMediaId: String,
        trackNameFilterText: String?,
        sortCondition: LocalAlbumSortCondition,
    ): Single<List<LocalAlbum>> {
        return Single
            .fromCallable { localArtistAlbumRepository.searchAlbumsByArtist(artistMediaId, trackNameFilterText).orEmpty() }
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .map {
                // Only ALBUM_NAME reorders the list, using SortableList.sortByName on each album's
                // name; any other condition keeps the order the store returned.
                when (sortCondition) {
                    LocalAlbumSortCondition.ALBUM_NAME -> SortableList(it).sortByName { name }
                    else -> it
                }
            }
    }
}
