package app.analytics.core

import app.analytics.logging.param.AppLaunchSetting
import g.a.u.b.y

interface AppLaunchSettingProvider {

    /**
     * Reads the stored launch setting, including the flag set through AppLaunchSettingWriter.
     */
    fun get(): y<AppLaunchSetting>
}
