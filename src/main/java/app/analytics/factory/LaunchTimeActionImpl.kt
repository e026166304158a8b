/*
 * Stores the given Long via saveAppCreatedAt on the launch-measure logger; the value is passed
 * through without conversion.
 */
package app.analytics.factory

import app.analytics.core.AppLaunchMeasureLogger
import io.reactivex.rxjava3.core.Completable

class LaunchTimeActionImpl(private val appLaunchMeasureCommand: AppLaunchMeasureLogger) : LaunchTimeAction {
    
    override fun logLaunchTime(appCreateAt: Long): Completable {
        return appLaunchMeasureCommand.saveAppCreatedAt(appCreateAt)
    }
}
