/*
 * Lists the one-shot dialog requests that the login screen can raise.
 */
package app.setting.accountlogin

sealed class SettingAccountLoginDialogEvent {
    object ShowPopUp: SettingAccountLoginDialogEvent()
}
