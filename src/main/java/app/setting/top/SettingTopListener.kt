/*
 * Click callbacks for the eight entries of the settings top screen.
 */
package app.setting.top

interface SettingTopListener {
    fun onLogoutClick()
    fun onPlaybackClick()
    fun onNotificationsClick()
    fun onDeviceAuthClick()
    fun onPrivacyClick()
    fun onLicenseClick()
    fun onAccountClick()
    fun onRestartClick()
}
