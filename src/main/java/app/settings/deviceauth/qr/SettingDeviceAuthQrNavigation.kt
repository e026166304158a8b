/*
 * One-shot event carrying scanned QR text from the scanner view model to its fragment.
 */
package app.settings.deviceauth.qr

internal sealed class SettingDeviceAuthQrNavigation {
    class QrResult(val result: String) : SettingDeviceAuthQrNavigation()
}
