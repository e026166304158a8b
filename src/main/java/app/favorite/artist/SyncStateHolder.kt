/*
 * Holds a SyncState: setState writes it, getState streams it as a Flowable.
 */
package app.favorite.artist

import fm.awa.data.sync.dto.SyncState
import io.reactivex.rxjava3.core.Flowable

interface SyncStateHolder {
    fun setState(state: SyncState)

    fun getState(): Flowable<SyncState>
}
