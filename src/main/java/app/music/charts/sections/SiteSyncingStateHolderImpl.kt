/*
 * Exposes the in-memory store's state stream and applies updates by reading the current state,
 * transforming it and writing it back.
 */
package app.music.charts.sections

import app.library.model2.SiteSyncingState
import io.reactivex.rxjava3.core.Flowable

class SiteSyncingStateHolderImpl(
    private val siteSyncingStateInMemoryRepository: SiteSyncingStateInMemoryStore
) : SiteSyncingStateHolder {
    override fun observeState(): Flowable<SiteSyncingState> =
        siteSyncingStateInMemoryRepository.observeState()

    /**
     * Synchronized so that concurrent updateState calls on this holder cannot interleave between
     * the read and the write and lose an update.
     */
    @Synchronized
    override fun updateState(block: (SiteSyncingState) -> SiteSyncingState) {
        val state = block(siteSyncingStateInMemoryRepository.get())
        siteSyncingStateInMemoryRepository.setState(state)
    }
}
