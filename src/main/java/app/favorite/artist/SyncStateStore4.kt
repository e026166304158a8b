/*
 * Holds the latest sync state in memory, starting as NotSynced. Each observer receives the current
 * value on subscribe and then every published state, while slow consumers see only the newest.
 */
package app.favorite.artist

import fm.awa.data.sync.dto.SyncState
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor

class SyncStateStore4 : SyncStateSource {
    private val stateProcessor = BehaviorProcessor.createDefault<SyncState>(SyncState.NotSynced)

    override fun observeState(): Flowable<SyncState> {
        return stateProcessor.onBackpressureLatest()
    }

    override fun publish(state: SyncState) {
        stateProcessor.onNext(state)
    }
}
