/*
 * Implements the sync action by returning syncMeasureLog from the launch-measure logger, with
 * nothing added before or after.
 */
package app.analytics.factory

import app.analytics.core.AppLaunchMeasureLogger
import io.reactivex.rxjava3.core.Completable

class AppLaunchMeasureSyncActionImpl(private val appLaunchMeasureCommand: AppLaunchMeasureLogger) : AppLaunchMeasureSyncAction {
    
    override operator fun invoke(): Completable {
        return appLaunchMeasureCommand.syncMeasureLog()
    }
}
