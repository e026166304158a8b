/*
 * Contract for publishing a SyncState and observing it as a Flowable.
 */
package app.blocking.repository

import fm.awa.data.sync.dto.SyncState
import io.reactivex.rxjava3.core.Flowable

interface SyncStateStore {
    fun setSyncState(syncState: SyncState)
    fun observeSyncState(): Flowable<SyncState>
}
