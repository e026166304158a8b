package app.blocking.repository

import fm.awa.data.sync.dto.SyncState
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor

class SyncStateHolder : SyncStateStore {
    /**
     * Built with NotSynced as the seed value.
     */
    private val state: BehaviorProcessor<SyncState> = BehaviorProcessor.j1(SyncState.NotSynced)

    override fun setSyncState(syncState: SyncState) {
        state.c(syncState)
    }

    override fun observeSyncState(): Flowable<SyncState> = state.C0()
}
