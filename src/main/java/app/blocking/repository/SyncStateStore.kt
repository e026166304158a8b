package app.blocking.repository

import fm.awa.data.sync.dto.SyncState
import g.a.u.b.j_2

/**
 * SyncStateHolder keeps this state in a field only; it is not persisted.
 */
interface SyncStateStore {
    fun setSyncState(syncState: SyncState)
    fun observeSyncState(): j_2<SyncState>
}
