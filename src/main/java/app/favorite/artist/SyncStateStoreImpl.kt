package app.favorite.artist

import fm.awa.data.sync.dto.SyncState

class SyncStateStoreImpl : SyncStateStore {
    /**
     * State lives only in this field and is created with SyncState.NotSynced.
     */
    private val syncLiteStateProcessor = g.a.u.k.a.j1<SyncState>(SyncState.NotSynced)

    override fun setState(state: SyncState) {
        syncLiteStateProcessor.c(state)
    }

    override fun getState(): g.a.u.b.j_2<SyncState> {
        return syncLiteStateProcessor.C0()
    }
}
