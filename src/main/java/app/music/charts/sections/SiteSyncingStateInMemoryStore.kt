/*
 * Declares an in-memory holder for the site syncing state with synchronous read, write and
 * observation.
 */
package app.music.charts.sections

import app.library.model2.SiteSyncingState
import io.reactivex.rxjava3.core.Flowable

interface SiteSyncingStateInMemoryStore {
    fun observeState(): Flowable<SiteSyncingState>
    fun setState(state: SiteSyncingState)
    fun get(): SiteSyncingState
}
