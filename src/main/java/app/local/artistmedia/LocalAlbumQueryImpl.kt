/*
 * Serves compilation albums from CompilationStore as RxJava Singles whose store calls run on the
 * io scheduler once subscribed. A text search fetches matching albums, and the sort condition then
 * reorders the result. Counting goes straight to the store.
 */
package app.local.artistmedia

import local.cache.CompilationStore
import app.local.library.model.LocalCompilationAlbum
import fm.awa.data.sort_filter.dto.SortableList
import fm.awa.data.sort_filter.dto.local.LocalAlbumSortCondition
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class LocalAlbumQueryImpl(private val localCompilationAlbumRepository: CompilationStore) : LocalAlbumQuery {
    override fun countAlbums(): Single<Int> {
        return Single.fromCallable { countAlbumsFromRepository() }
            .subscribeOn(Schedulers.io())
    }

    private fun countAlbumsFromRepository(): Int {
        return localCompilationAlbumRepository.countCompilations()
    }

    override fun getAlbumsByFilterText(trackNameFilterText: String?, sortCondition: LocalAlbumSortCondition): Single<List<LocalCompilationAlbum>> {
        // Although subscribeOn comes before map, the sort still runs on the io thread, because map
        // runs on whichever thread emits the search result.
        return Single.fromCallable { queryAlbumsByFilterText(trackNameFilterText) }
            .subscribeOn(Schedulers.io()).map { list: List<LocalCompilationAlbum> ->
                sortAlbums(sortCondition, list)
            }
    }

    private fun queryAlbumsByFilterText(query: String?): List<LocalCompilationAlbum> {
        // A null search result becomes an empty list, so the Single emits a value instead of
        // failing on a null from fromCallable.
        return localCompilationAlbumRepository.searchCompilations(query).orEmpty()
    }

    private fun sortAlbums(localAlbumSortCondition: LocalAlbumSortCondition, list: List<LocalCompilationAlbum>): List<LocalCompilationAlbum> {
        @Suppress("NAME_SHADOWING") var list = list
        // Only ALBUM_NAME reorders the list, by name through SortableList; every other condition
        // keeps the order the store returned.
        when (localAlbumSortCondition) {
            LocalAlbumSortCondition.ALBUM_NAME -> list = SortableList<LocalCompilationAlbum>(list).sortByName(LocalCompilationAlbum::name)
            else -> {}
        }
        return list
    }
}
