/*
 * Forwards the given AppState to the subscription analytics logger's setAppState and returns its
 * Completable unchanged.
 */
package app.analytics.factory

import app.analytics.core.SubscriptionAnalyticsLogger
import fm.awa.data.logging.dto.AppState
import io.reactivex.rxjava3.core.Completable

class AppStateActionImpl(private val analyticsParameterCommand: SubscriptionAnalyticsLogger) : AppStateAction {
    
    override fun logAppState(appState: AppState): Completable {
        return analyticsParameterCommand.setAppState(appState)
    }
}
