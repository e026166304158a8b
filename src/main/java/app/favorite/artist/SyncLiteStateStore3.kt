/*
 * Keeps the current SyncState in a BehaviorProcessor seeded with NotSynced, so each new observer
 * gets the latest state at once. Slow observers skip ahead to the newest value.
 */
package app.favorite.artist

import fm.awa.data.sync.dto.SyncState
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor

class SyncLiteStateStore3() : SyncLiteStateSource {

    private val syncLiteStateProcessor = BehaviorProcessor.createDefault<SyncState>(SyncState.NotSynced)

    override fun setState(state: SyncState) {
        // The processor's onNext must not be called from several threads at once, so callers of
        // setState must serialize their calls.
        syncLiteStateProcessor.onNext(state)
    }

    override fun observeState(): Flowable<SyncState> {
        return syncLiteStateProcessor.onBackpressureLatest()
    }
}
