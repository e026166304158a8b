/*
 * Declares three no-argument callbacks for device-auth activation, deactivation and retry.
 */
package app.settings.deviceauth

interface SettingDeviceAuthCallbacks {
    fun onDeviceAuthActivated()
    fun onDeviceAuthDeactivated()
    fun onRetry()
}
