/*
 * Keeps the latest sync state in memory, starting at NotSynced, and replays it to each new
 * observer.
 */
package app.favorite.artist

import fm.awa.data.sync.dto.SyncState
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor

class BehaviorSyncStateStore : SyncLiteStateStore {
    private val syncLiteStateProcessor = BehaviorProcessor.createDefault<SyncState>(SyncState.NotSynced)

    override fun setState(state: SyncState) = syncLiteStateProcessor.onNext(state)

    /**
     * Slow subscribers skip to the newest state.
     */
    override fun observeState(): Flowable<SyncState> = syncLiteStateProcessor.onBackpressureLatest()
}
