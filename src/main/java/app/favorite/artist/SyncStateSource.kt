/*
 * Exposes an observable stream of sync states and a way to publish new ones.
 */
package app.favorite.artist

import fm.awa.data.sync.dto.SyncState
import io.reactivex.rxjava3.core.Flowable

interface SyncStateSource {
    fun observeState(): Flowable<SyncState>
    fun publish(state: SyncState)
}
