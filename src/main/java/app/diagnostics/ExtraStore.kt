/*
 * Contract for setting and reading one AppLaunchSetting; get returns a non-null value.
 */
package app.diagnostics

import app.analytics.logging.param.AppLaunchSetting

interface ExtraStore {
    fun setExtra(extra: AppLaunchSetting)
    fun get(): AppLaunchSetting
}
