/*
 * Searches artists by listing artist media info from LocalArtistMediaQuery with the filter text
 * and the setting's sort condition, then converting each record to a LocalArtist. The setting's
 * groupByVariousArtists flag chooses the conversion used in toLocalArtists.
 */
package app.local.query

import app.local.artistmedia.LocalArtistMediaQuery
import app.local.library.model.LocalArtist
import app.local.library.model.LocalArtistMediaInfo
import fm.awa.data.sort_filter.dto.local.LocalSortSetting
import io.reactivex.rxjava3.core.Single

class LocalArtistsSearch(private val localArtistMediaInfoQuery: LocalArtistMediaQuery) : ArtistsSearch {

    override fun searchArtists(sortSetting: LocalSortSetting.ForArtist, filterText: String?): Single<List<LocalArtist>> =
        localArtistMediaInfoQuery
            .listArtistMediaInfo(
                filterText,
                sortSetting.sortCondition
            )
            .map {
                toLocalArtists(it, sortSetting.groupByVariousArtists)
            }

    fun toLocalArtists(artistInfos: List<LocalArtistMediaInfo>, groupByVariousArtists: Boolean): List<LocalArtist> =
        if (groupByVariousArtists) {
                // Grouping on: records flagged isSelfEmpty are dropped and the rest converted with
                // toSelfLocalArtist, so the output can be shorter than the input.
                artistInfos
                    .filterNot { it.isSelfEmpty }
                    .map { it.toSelfLocalArtist() }

        } else {
            // Grouping off: every record is kept and converted with toCompleteLocalArtist, so
            // output size equals input size.
            artistInfos
                .map { it.toCompleteLocalArtist() }
        }

}
