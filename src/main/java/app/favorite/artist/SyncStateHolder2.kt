/*
 * Contract for publishing a sync state and observing it as a stream.
 */
package app.favorite.artist

import fm.awa.data.sync.dto.SyncState
import io.reactivex.rxjava3.core.Flowable

interface SyncStateHolder2 {

    fun setState(state: SyncState)

    fun observeState(): Flowable<SyncState>
}
