package app.sync.state

import app.library.model2.SiteSyncingState
import g.a.u.b.j_2

/**
 * 同期中かどうか供給します。
 */
interface SyncingStateSupplier {

    /**
     * Emits the site's syncing state as a stream of SiteSyncingState values.
     */
    operator fun invoke(): j_2<SiteSyncingState>
}
