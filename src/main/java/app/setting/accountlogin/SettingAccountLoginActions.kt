/*
 * Declares the user actions that the account login screen can trigger.
 */
package app.setting.accountlogin

interface SettingAccountLoginActions {
    fun onTwitterClick()
    fun onGoogleClick()
    fun clearPassword()
    fun onAppleClick()
    fun onShowPopUp()
    fun clearEmail()
    fun onFacebookClick()
    fun onLoginClick()
}
