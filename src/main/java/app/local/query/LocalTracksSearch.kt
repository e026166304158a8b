/*
 * Implements TracksSearch over LocalTrackQuery, forwarding the filter text with a fixed sort
 * order.
 */
package app.local.query

import app.local.artistmedia.LocalTrackQuery
import app.local.library.model.LocalTrack
import fm.awa.data.sort_filter.dto.local.LocalTrackSortCondition
import io.reactivex.rxjava3.core.Single

class LocalTracksSearch(private val localTrackQuery: LocalTrackQuery) : TracksSearch {

    /**
     * The sort is always TRACK_NAME, and a null filterText is passed to the query unchanged.
     */
    override fun searchTracks(filterText: String?): Single<List<LocalTrack>> =
        localTrackQuery
            .getByFilterText(
                filterText,
                LocalTrackSortCondition.TRACK_NAME
            )

}
