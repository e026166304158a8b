/*
 * Reads trackPlaybackHistories inside the lambda given to deferFlowable and returns the resulting
 * Flowable. The dependency is aliased TrackPlaybackHistoryQuery because its simple name clashes
 * with this package's TrackPlaybackHistoryCountProvider interface.
 */
package playback.history.query

import f.a.e.playbackhistory.TrackPlaybackHistoryCountProvider as TrackPlaybackHistoryQuery
import playback.history.TrackPlaybackHistory
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

class TrackPlaybackHistoryListProviderImpl(
    private val trackPlaybackHistoryQuery: TrackPlaybackHistoryQuery
) : TrackPlaybackHistoryListProvider {
    override operator fun invoke(): Flowable<RealmResults<TrackPlaybackHistory>> = deferFlowable {
        trackPlaybackHistoryQuery.trackPlaybackHistories
    }
}
