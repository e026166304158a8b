/*
 * Runs two log flushes on the analytics logger together and completes when both have finished.
 */
package app.analytics.factory

import app.analytics.core.AppAnalyticsLogger
import io.reactivex.rxjava3.core.Completable

class AppLaunchMeasureActionImpl(private val analyticsCommand: AppAnalyticsLogger) : AppLaunchMeasureAction {
    
    override operator fun invoke(): Completable {
        // Both Completables are subscribed at once; if one fails, its error is held until the
        // other terminates, then reported.
        return Completable.mergeArrayDelayError(
            analyticsCommand.flushLogs(),
            analyticsCommand.flushPendingLogs()
        )
    }
}
