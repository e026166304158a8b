package playback.history.query

import app.core.data.playbackhistory.TrackPlaybackHistoryQuery
import playback.history.TrackPlaybackHistory
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import app.realm.d1

class TrackPlaybackHistoryListProviderImpl(
    private val trackPlaybackHistoryQuery: TrackPlaybackHistoryQuery
) : TrackPlaybackHistoryListProvider {
    /**
     * The query runs inside deferFlowable's block rather than directly in invoke.
     */
    override operator fun invoke(): Flowable<d1<TrackPlaybackHistory>> = deferFlowable {
        trackPlaybackHistoryQuery.getTrackPlaybackHistories()
    }
}
