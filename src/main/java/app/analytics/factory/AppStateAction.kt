/*
 * Declares an operation that logs the given AppState and returns a Completable.
 */
package app.analytics.factory

import fm.awa.data.logging.dto.AppState
import io.reactivex.rxjava3.core.Completable

interface AppStateAction {
    
    fun logAppState(appState: AppState): Completable
}
