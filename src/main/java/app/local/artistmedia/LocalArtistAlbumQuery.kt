/*
 * Declares reads of the locally cached albums for one artist: an album count, and an album list
 * narrowed by optional track-name text and sorted by a condition.
 */
package app.local.artistmedia

import app.local.library.model.LocalAlbum
import fm.awa.data.sort_filter.dto.local.LocalAlbumSortCondition
import io.reactivex.rxjava3.core.Single

interface LocalArtistAlbumQuery {
    fun countByArtistMediaId(artistMediaId: String): Single<Int>
    fun listByArtistMediaId(
        artistMediaId: String, trackNameFilterText: String?, sortCondition: LocalAlbumSortCondition,
    ): Single<List<LocalAlbum>>
}
