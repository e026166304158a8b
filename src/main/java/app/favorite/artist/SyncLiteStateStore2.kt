/*
 * Keeps the latest sync state in a BehaviorProcessor that starts at NotSynced, so each new
 * subscriber first gets the current state and then every later change.
 */
package app.favorite.artist

import fm.awa.data.sync.dto.SyncState
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor

class SyncLiteStateStore2 : SyncStateHolder {

    private val syncStateProcessor = BehaviorProcessor.createDefault<SyncState>(SyncState.NotSynced)

    override fun setState(state: SyncState) {
        syncStateProcessor.onNext(state)
    }

    /**
     * A slow subscriber skips intermediate states and receives only the newest one.
     */
    override fun getState(): Flowable<SyncState> {
        return syncStateProcessor.onBackpressureLatest()
    }
}
