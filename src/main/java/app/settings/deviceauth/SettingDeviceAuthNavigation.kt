/*
 * Navigation requests from the view model. The fragment maps each one to a camera permission
 * request, a deep link, going back, or opening a callback URL and then going back.
 */
package app.settings.deviceauth

import android.net.Uri

sealed class SettingDeviceAuthNavigation {
    object RequestCameraPermission : SettingDeviceAuthNavigation()
    object NavigateBack : SettingDeviceAuthNavigation()
    data class ToPreviousWithCallback(val callbackUrl: String) : SettingDeviceAuthNavigation()
    data class ToDeepLink(val uri: Uri) : SettingDeviceAuthNavigation()
}
