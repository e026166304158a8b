/*
 * Holds the current sync state and exposes it as a stream.
 */
package app.favorite.artist

import fm.awa.data.sync.dto.SyncState

interface SyncStateStore {
    fun setState(state: SyncState)
    fun getState(): io.reactivex.rxjava3.core.Flowable<SyncState>
}
