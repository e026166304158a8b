/*
 * Searches artists using a caller-chosen sort setting and optional filter text, emitting the
 * resulting list once.
 */
package app.local.query

import app.local.library.model.LocalArtist
import fm.awa.data.sort_filter.dto.local.LocalSortSetting
import io.reactivex.rxjava3.core.Single

interface ArtistsSearch {

    fun searchArtists(sortSetting: LocalSortSetting.ForArtist, filterText: String?): Single<List<LocalArtist>>

}
