package app.music.charts.sections

import app.library.model2.SiteSyncingState
import g.a.u.b.j_2

interface SiteSyncingStateHolder {
    fun observeState(): j_2<SiteSyncingState>
    /**
     * Replaces the current state with what block returns for it.
     */
    fun updateState(block: (SiteSyncingState) -> SiteSyncingState)
}
