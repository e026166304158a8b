package playback.history.query

import app.core.data.playbackhistory.TrackPlaybackHistoryQuery
import playback.history.TrackPlaybackHistory
import app.core.domain.usecase.deferFlowable
import g.a.u.b.j_2
import io.realm.RealmResults

class TrackPlaybackHistoryListProviderImpl(
    private val trackPlaybackHistoryQuery: TrackPlaybackHistoryQuery
) : TrackPlaybackHistoryListProvider {
    /**
     * The query runs inside deferFlowable's block rather than directly in invoke.
     */
    override operator fun invoke(): j_2<RealmResults<TrackPlaybackHistory>> = deferFlowable {
        trackPlaybackHistoryQuery.getTrackPlaybackHistories()
    }
}
