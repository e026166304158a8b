package playback.history.query

import app.core.data.playbackhistory.PlaybackHistoryQuery
import playback.history.PlaybackHistoryEntry
import app.core.domain.usecase.deferFlowable
import g.a.u.b.j_2
import app.realm.d1

class PlaybackHistoryListProviderImpl(
    private val playbackHistoryQuery: PlaybackHistoryQuery
) : PlaybackHistoryListProvider {
    /**
     * The query runs inside deferFlowable's block rather than directly in invoke.
     */
    override operator fun invoke(): j_2<d1<PlaybackHistoryEntry>> = deferFlowable {
        playbackHistoryQuery.getPlaybackHistories()
    }
}
