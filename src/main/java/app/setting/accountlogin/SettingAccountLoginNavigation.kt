/*
 * Lists the navigation requests the view model sends to the fragment: a restart and four provider
 * logins.
 */
package app.setting.accountlogin

sealed class SettingAccountLoginNavigation {
    object Reboot: SettingAccountLoginNavigation()
    object AppleLogin: SettingAccountLoginNavigation()
    object FacebookLogin: SettingAccountLoginNavigation()
    object GoogleLogin: SettingAccountLoginNavigation()
    object TwitterLogin: SettingAccountLoginNavigation()
}
