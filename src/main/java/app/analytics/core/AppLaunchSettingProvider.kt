/*
 * Declares an asynchronous read of the stored app launch setting.
 */
package app.analytics.core

import app.analytics.logging.param.AppLaunchSetting
import io.reactivex.rxjava3.core.Single

interface AppLaunchSettingProvider {

    fun get(): Single<AppLaunchSetting>
}
