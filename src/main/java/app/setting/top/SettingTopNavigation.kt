/*
 * Eight navigation requests for the settings top screen. Each is a plain class with no data, so
 * SettingTopFragment tells them apart only by type with is checks.
 */
package app.setting.top

sealed class SettingTopNavigation {
    class NavigateToLogoutEvent : SettingTopNavigation()
    class NavigateToAccountEvent : SettingTopNavigation()
    class NavigateToPlaybackEvent : SettingTopNavigation()
    class NavigateToNotificationsEvent : SettingTopNavigation()
    class NavigateToDeviceAuthEvent : SettingTopNavigation()
    class NavigateToPrivacyEvent : SettingTopNavigation()
    class NavigateToLicenseEvent : SettingTopNavigation()
    class RestartAppEvent : SettingTopNavigation()
}
