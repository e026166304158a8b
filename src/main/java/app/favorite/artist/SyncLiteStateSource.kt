/*
 * Contract for publishing sync states and observing them as a Flowable.
 */
package app.favorite.artist

import fm.awa.data.sync.dto.SyncState
import io.reactivex.rxjava3.core.Flowable

interface SyncLiteStateSource {

    fun setState(state: SyncState)

    fun observeState(): Flowable<SyncState>
}
