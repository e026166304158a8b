package playback.history.query

import app.core.data.playbackhistory.PlaybackHistoryQuery
import playback.history.PlaybackHistoryEntry
import app.core.domain.usecase.deferFlowable
import g.a.u.b.j_2
import io.realm.RealmResults

class PlaybackHistoryListProviderImpl(
    private val playbackHistoryQuery: PlaybackHistoryQuery
) : PlaybackHistoryListProvider {
    /**
     * The query runs inside deferFlowable's block rather than directly in invoke.
     */
    override operator fun invoke(): j_2<RealmResults<PlaybackHistoryEntry>> = deferFlowable {
        playbackHistoryQuery.getPlaybackHistories()
    }
}
