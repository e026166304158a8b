/*
 * Contract for publishing a sync state and observing its changes as a Flowable.
 */
package app.myplaylist.sync2

import fm.awa.data.sync.dto.SyncState
import io.reactivex.rxjava3.core.Flowable

interface SyncStateSource {
    fun observeState(): Flowable<SyncState>
    fun setState(state: SyncState)
}
