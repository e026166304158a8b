/*
 * Records whether the app has already been launched; it defaults to false.
 */
package app.analytics.logging.param

public data class AppLaunchSetting(
    public val isAlreadyLaunched: Boolean = false
)
