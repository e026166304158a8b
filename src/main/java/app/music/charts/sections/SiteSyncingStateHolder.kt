/*
 * Declares observation and functional update of the site syncing state.
 */
package app.music.charts.sections

import app.library.model2.SiteSyncingState
import io.reactivex.rxjava3.core.Flowable

interface SiteSyncingStateHolder {
    fun observeState(): Flowable<SiteSyncingState>
    fun updateState(block: (SiteSyncingState) -> SiteSyncingState)
}
