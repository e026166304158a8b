package app.blocking.repository

import fm.awa.data.sync.dto.SyncState
import g.a.u.b.j_2
import g.a.u.k.a

class SyncStateHolder : SyncStateStore {
    /**
     * Built with NotSynced as the seed value.
     */
    private val state: a<SyncState> = a.j1(SyncState.NotSynced)

    override fun setSyncState(syncState: SyncState) {
        state.c(syncState)
    }

    override fun observeSyncState(): j_2<SyncState> = state.C0()
}
