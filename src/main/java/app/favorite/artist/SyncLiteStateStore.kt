/*
 * Contract for setting a SyncState and observing it as a Flowable.
 */
package app.favorite.artist

import fm.awa.data.sync.dto.SyncState
import io.reactivex.rxjava3.core.Flowable

interface SyncLiteStateStore {
    fun setState(state: SyncState)

    fun observeState(): Flowable<SyncState>
}
