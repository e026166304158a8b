/*
 * Serves track queries from two places: getAll reads every track from the media-store source,
 * while filter search and count read the cached track store. Each method wraps a blocking call in
 * an RxJava Single subscribed on the IO scheduler, so work starts only on subscription. Listing
 * and search results pass through the same sort step before emission, and a null search result
 * from the store becomes an empty list.
 */
package app.local.artistmedia

import app.library.mediastore.TrackSource
import app.local.library.model.LocalTrack
import local.cache.TrackStore
import fm.awa.data.sort_filter.dto.SortableList
import fm.awa.data.sort_filter.dto.local.LocalTrackSortCondition
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class LocalTrackQueryImpl(
    private val localTrackApi: TrackSource,
    private val localTrackRepository: TrackStore,
) : LocalTrackQuery {

    private fun getAllFromApi(): List<LocalTrack> {
        return localTrackApi.getAllTracks()
    }

    /**
     * orEmpty turns a null store result into an empty list, so the Single never fails on null.
     */
    private fun getByFilterTextFromRepository(filterText: String?): List<LocalTrack> {
        return localTrackRepository.searchTracks(filterText).orEmpty()
    }

    private fun countFromRepository(): Int {
        return localTrackRepository.countTracks()
    }

    /**
     * Only TRACK_NAME sorts, by each track's name; any other condition keeps the order the source
     * or store returned.
     */
    private fun sortTracks(sortCondition: LocalTrackSortCondition, list: List<LocalTrack>): List<LocalTrack> {
        return when (sortCondition) {
            LocalTrackSortCondition.TRACK_NAME ->
                SortableList(list).sortByName { name }
            else -> list
        }
    }

    /**
     * Reads from the source rather than the store, so this listing does not depend on the store
     * having been filled.
     */
    override fun getAll(sortCondition: LocalTrackSortCondition): Single<List<LocalTrack>> {
        return Single.fromCallable { getAllFromApi() }
            .map { list -> sortTracks(sortCondition, list) }
            .subscribeOn(Schedulers.io())
    }

    override fun getByFilterText(filterText: String?, sortCondition: LocalTrackSortCondition): Single<List<LocalTrack>> {
        return Single.fromCallable { getByFilterTextFromRepository(filterText) }
            .map { list -> sortTracks(sortCondition, list) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Counts the stored tracks, which may differ from what getAll returns if the store is out of
     * step with the source.
     */
    override fun count(): Single<Int> {
        return Single.fromCallable { countFromRepository() }
            .subscribeOn(Schedulers.io())
    }
}
