/*
 * Exposes the playback history store, aliased PlaybackHistoryQuery, as a Flowable of entries.
 * findAll is called inside the lambda given to deferFlowable, not directly by invoke.
 */
package playback.history.query

import f.a.e.playback.history.PlaybackHistoryStore as PlaybackHistoryQuery
import playback.history.PlaybackHistoryEntry
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

class PlaybackHistoryListProviderImpl(
    private val playbackHistoryQuery: PlaybackHistoryQuery
) : PlaybackHistoryListProvider {
    override operator fun invoke(): Flowable<RealmResults<PlaybackHistoryEntry>> = deferFlowable {
        playbackHistoryQuery.findAll()
    }
}
