package app.music.charts.sections

import app.library.model2.SiteSyncingState
import g.a.u.b.j_2

/**
 * Keeps the current site syncing state in memory for readers and observers.
 */
interface SiteSyncingStateInMemoryStore {
    fun observeState(): j_2<SiteSyncingState>
    fun setState(state: SiteSyncingState)
    fun get(): SiteSyncingState
}
