/*
 * Builds the album queries from two sources: single and batch lookups and track loading go through
 * the media-store sources, while filter search and counting read the cached album store. Each
 * public method wraps a blocking call in an RxJava source subscribed on the IO scheduler, so
 * nothing runs until subscription. Sorting is applied after loading, inside the same chain.
 */
package app.local.artistmedia

import app.library.mediastore.LocalAlbumSource
import app.library.mediastore.TrackSource
import app.local.library.model.LocalAlbum
import app.local.library.model.LocalTrack
import local.cache.AlbumStore
import fm.awa.data.sort_filter.dto.SortableList
import fm.awa.data.sort_filter.dto.local.LocalAlbumSortCondition
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class LocalAlbumQueryImpl2(
    private val localAlbumApi: LocalAlbumSource,
    private val localTrackApi: TrackSource,
    private val localAlbumRepository: AlbumStore,
) : LocalAlbumQuery2 {

    /**
     * A null result from the source becomes an empty Maybe in getById2, because Maybe.fromCallable
     * completes without a value on null.
     */
    private fun getByIdFromApi(albumMediaId: String): LocalAlbum? {
        return localAlbumApi.findAlbum(albumMediaId)
    }

    /**
     * A null search result is turned into an empty list, so the Single always emits a list rather
     * than failing on null.
     */
    private fun getByFilterTextFromRepository(filterText: String?): List<LocalAlbum> {
        return localAlbumRepository.searchAlbums(filterText).orEmpty()
    }

    private fun countFromRepository(): Int {
        return localAlbumRepository.countAlbums()
    }

    /**
     * Only ALBUM_NAME reorders the list; every other condition returns the albums in the order the
     * store gave them.
     */
    private fun sortAlbums(sortCondition: LocalAlbumSortCondition, list: List<LocalAlbum>): List<LocalAlbum> {
        return when (sortCondition) {
            LocalAlbumSortCondition.ALBUM_NAME ->
                SortableList(list).sortByName { name }
            else -> list
        }
    }

    override fun getById2(albumMediaId: String): Maybe<LocalAlbum> {
        return Maybe.fromCallable { getByIdFromApi(albumMediaId) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Search and sort both run on the IO thread, since map follows fromCallable upstream of
     * subscribeOn.
     */
    override fun getByFilterText(filterText: String?, sortCondition: LocalAlbumSortCondition): Single<List<LocalAlbum>> {
        return Single.fromCallable { getByFilterTextFromRepository(filterText) }
            .map { list -> sortAlbums(sortCondition, list) }
            .subscribeOn(Schedulers.io())
    }

    // Loads the album and its tracks, then adds the tracks to the album
    override fun getWithTracks(albumMediaId: String): Maybe<LocalAlbum> {
        // getById2 already sets the IO scheduler, so this album lookup and the track lookup below
        // both run off the caller's thread.
        val albumMaybe = getById2(albumMediaId).subscribeOn(Schedulers.io())
        val tracksMaybe = Maybe.fromCallable { getTracksByAlbumIdFromApi(albumMediaId) }
            .subscribeOn(Schedulers.io())

        // zip emits only when both sources emit, so an unknown album ID completes empty even when
        // tracks exist, and the album is returned with the tracks appended to its own list.
        return Maybe.zip(albumMaybe, tracksMaybe) { album, tracks ->
            album.localTracks.addAll(tracks)
            return@zip album
        }
    }

    private fun getTracksByAlbumIdFromApi(albumMediaId: String): List<LocalTrack> {
        return localTrackApi.getTracksByAlbum(albumMediaId)
    }

    override fun count(): Single<Int> {
        return Single.fromCallable { countFromRepository() }
            .subscribeOn(Schedulers.io())
    }

    override fun getByIds(albumMediaIds: List<String>): Single<List<LocalAlbum>> {
        return Single.fromCallable { getByIdsFromApi(albumMediaIds) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Looks each ID up one at a time and skips IDs with no album, so the result keeps input order,
     * may be shorter than the input, repeats duplicate IDs, and is empty for an empty input.
     */
    private fun getByIdsFromApi(albumMediaIds: List<String>): List<LocalAlbum> {
        val results = mutableListOf<LocalAlbum>()

        for (id in albumMediaIds) {
            val album = localAlbumApi.findAlbum(id)
            if (album != null) {
                results.add(album)
            }
        }

        return results
    }
}
