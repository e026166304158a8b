/*
 * Dialog requests that the fragment turns into confirmation dialogs; OpenWebUrl carries the URL to
 * show.
 */
package app.settings.deviceauth

sealed class SettingDeviceAuthDialogEvent {
    object ActivateDevice : SettingDeviceAuthDialogEvent()
    data class OpenWebUrl(val url: String) : SettingDeviceAuthDialogEvent()
}
