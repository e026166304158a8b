/*
 * Keeps the latest sync state in memory and replays it to each new observer, starting from
 * NotSynced before any setState call.
 */
package app.myplaylist.sync2

import fm.awa.data.sync.dto.SyncState
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor

class SyncStateHolder: SyncStateSource {
    private val syncLiteStateProcessor = BehaviorProcessor.createDefault<SyncState>(SyncState.NotSynced)

    override fun observeState(): Flowable<SyncState> {
        // A slow subscriber skips intermediate states and receives only the newest one.
        return syncLiteStateProcessor.onBackpressureLatest()
    }

    override fun setState(state: SyncState) {
        syncLiteStateProcessor.onNext(state)
    }
}
