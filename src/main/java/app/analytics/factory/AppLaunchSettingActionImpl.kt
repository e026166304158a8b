/*
 * Records that the app has already launched by passing true to the setting writer; this class
 * never writes false.
 */
package app.analytics.factory

import app.analytics.core.AppLaunchSettingWriter
import io.reactivex.rxjava3.core.Completable

class AppLaunchSettingActionImpl(private val appLaunchSettingCommand: AppLaunchSettingWriter) : AppLaunchSettingAction {
    
    override operator fun invoke(): Completable {
        return appLaunchSettingCommand.setAlreadyLaunched(true)
    }
}
