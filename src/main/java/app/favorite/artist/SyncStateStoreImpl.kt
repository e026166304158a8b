/*
 * Keeps the latest sync state in a BehaviorProcessor seeded with NotSynced, so each new subscriber
 * first receives the current state. setState pushes every later change.
 */
package app.favorite.artist

import fm.awa.data.sync.dto.SyncState

class SyncStateStoreImpl : SyncStateStore {
    private val syncLiteStateProcessor = io.reactivex.rxjava3.processors.BehaviorProcessor.createDefault<SyncState>(SyncState.NotSynced)

    override fun setState(state: SyncState) {
        syncLiteStateProcessor.onNext(state)
    }

    override fun getState(): io.reactivex.rxjava3.core.Flowable<SyncState> {
        // A slow subscriber drops intermediate states and gets only the newest.
        return syncLiteStateProcessor.onBackpressureLatest()
    }
}
