/*
 * Holds the latest SyncState in a BehaviorProcessor that starts at NotSynced. Each new subscriber
 * first receives the current state. Slow subscribers get only the newest value instead of a
 * backlog.
 */
package app.blocking.repository

import fm.awa.data.sync.dto.SyncState
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor

class SyncStateHolder : SyncStateStore {
    private val state: BehaviorProcessor<SyncState> = BehaviorProcessor.createDefault(SyncState.NotSynced)

    override fun setSyncState(syncState: SyncState) {
        state.onNext(syncState)
    }

    override fun observeSyncState(): Flowable<SyncState> = state.onBackpressureLatest()
}
