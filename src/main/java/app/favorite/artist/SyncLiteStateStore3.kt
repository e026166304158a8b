package app.favorite.artist

import fm.awa.data.sync.dto.SyncState
import g.a.u.b.j_2
import g.a.u.k.a

class SyncLiteStateStore3() : SyncLiteStateSource {

    /**
     * SyncState.NotSynced is the value given at creation; setState is the only other place that
     * passes a state in.
     */
    private val syncLiteStateProcessor = a.j1<SyncState>(SyncState.NotSynced)

    override fun setState(state: SyncState) {
        syncLiteStateProcessor.c(state)
    }

    override fun observeState(): j_2<SyncState> {
        val latestStates = syncLiteStateProcessor.C0()
        return latestStates
    }
}
