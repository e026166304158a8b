package app.favorite.artist

import fm.awa.data.sync.dto.SyncState
import g.a.u.b.j_2

/**
 * Sync state is written through setState and read through observeState.
 */
interface SyncLiteStateSource {

    fun setState(state: SyncState)

    fun observeState(): j_2<SyncState>
}
