/*
 * Declares asynchronous reads of stored compilation albums: a list filtered by text and ordered by
 * a sort condition, and a count.
 */
package app.local.artistmedia

import app.local.library.model.LocalCompilationAlbum
import fm.awa.data.sort_filter.dto.local.LocalAlbumSortCondition
import io.reactivex.rxjava3.core.Single

interface LocalAlbumQuery {
    fun getAlbumsByFilterText(trackNameFilterText: String?, sortCondition: LocalAlbumSortCondition): Single<List<LocalCompilationAlbum>>
    fun countAlbums(): Single<Int>
}
