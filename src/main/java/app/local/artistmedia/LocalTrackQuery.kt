/*
 * Declares reactive track queries: listing all tracks, filtering by text, and counting, each with
 * an explicit sort condition where sorting applies.
 */
package app.local.artistmedia

import app.local.library.model.LocalTrack
import fm.awa.data.sort_filter.dto.local.LocalTrackSortCondition
import io.reactivex.rxjava3.core.Single

interface LocalTrackQuery {
    /**
     * Callers that omit the condition get TRACK_NAME, the only condition the implementation
     * actually sorts by.
     */
    fun getAll(sortCondition: LocalTrackSortCondition = LocalTrackSortCondition.TRACK_NAME): Single<List<LocalTrack>>
    fun getByFilterText(filterText: String?, sortCondition: LocalTrackSortCondition): Single<List<LocalTrack>>
    fun count(): Single<Int>
}
