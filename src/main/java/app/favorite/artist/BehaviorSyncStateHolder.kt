/*
 * Holds the latest sync state in a processor seeded with NotSynced, so each new observer first
 * receives the current state.
 */
package app.favorite.artist

import fm.awa.data.sync.dto.SyncState
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor

class BehaviorSyncStateHolder(
) : SyncStateHolder2 {
    private val syncLiteStateProcessor = BehaviorProcessor.createDefault<SyncState>(SyncState.NotSynced)

    override fun setState(state: SyncState) {
        syncLiteStateProcessor.onNext(state)
    }

    override fun observeState(): Flowable<SyncState> {
        // Keeps only the newest state when a subscriber falls behind.
        return syncLiteStateProcessor.onBackpressureLatest()
    }
}
