/*
 * Declares an invocable supplier of the site syncing state as a Flowable.
 */
package app.sync.state

import app.library.model2.SiteSyncingState
import io.reactivex.rxjava3.core.Flowable

/**
 * 同期中かどうか供給します。
 */
interface SyncingStateSupplier {

    operator fun invoke(): Flowable<SiteSyncingState>
}
