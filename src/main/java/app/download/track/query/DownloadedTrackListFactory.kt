/*
 * Supplies downloaded track sort records ordered by a DownloadedSortSetting.ForTrack and filtered
 * by optional search text, wrapping the query call in a deferFlowable lambda.
 */
package app.download.track.query

import app.download.query.DownloadedTrackQuery
import app.resources.deferFlowable
import app.track.sortrecord.TrackSortRecord
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

internal class DownloadedTrackListFactory(
    private val downloadedTrackQuery: DownloadedTrackQuery
) : SortedDownloadedTracksSource {

    /**
     * searchText may be null and is passed to getSortedTracks unchanged.
     */
    override fun getDownloadedTracks(sortSetting: DownloadedSortSetting.ForTrack, searchText: String?): Flowable<RealmResults<TrackSortRecord>> =
        deferFlowable { downloadedTrackQuery.getSortedTracks(sortSetting, searchText) }
}
