/*
 * Declares reactive album lookups by media ID, by filter text with sorting, with tracks attached,
 * in batches and as a count; results arrive as Maybe when absent albums yield empty.
 */
package app.local.artistmedia

import app.local.library.model.LocalAlbum
import fm.awa.data.sort_filter.dto.local.LocalAlbumSortCondition
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

interface LocalAlbumQuery2 {
    fun getById2(albumMediaId: String): Maybe<LocalAlbum>
    fun getByFilterText(filterText: String?, sortCondition: LocalAlbumSortCondition): Single<List<LocalAlbum>>
    fun getWithTracks(albumMediaId: String): Maybe<LocalAlbum>
    fun count(): Single<Int>
    fun getByIds(albumMediaIds: List<String>): Single<List<LocalAlbum>>
}
