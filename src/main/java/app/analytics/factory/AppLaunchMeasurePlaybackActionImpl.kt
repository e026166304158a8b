/*
 * Implements the playback action by returning enableMeasureLog from the launch-measure logger,
 * with nothing added before or after.
 */
package app.analytics.factory

import app.analytics.core.AppLaunchMeasureLogger
import io.reactivex.rxjava3.core.Completable

class AppLaunchMeasurePlaybackActionImpl(private val appLaunchMeasureCommand: AppLaunchMeasureLogger) : AppLaunchMeasurePlaybackAction {
    
    override operator fun invoke(): Completable {
        return appLaunchMeasureCommand.enableMeasureLog()
    }
}
