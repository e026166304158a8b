/*
 * Three singleton dialog requests that SettingTopFragment turns into confirmation pop-ups.
 */
package app.setting.top

sealed class SettingTopDialogEvent {
    object LogoutEvent : SettingTopDialogEvent()
    object CannotLogoutStandardEvent : SettingTopDialogEvent()
    object CannotLogoutFreeEvent : SettingTopDialogEvent()
}
