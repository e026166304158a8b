/*
 * Declares the user actions the password-change screen can trigger.
 */
package app.setting.emailpassword

interface SettingAccountEmailPasswordEventHandler {

    fun clearConfirmPassword()

    fun clearPassword()

    fun onForgotPasswordClick()

    fun clearCurrentPassword()

    fun submitPasswordChange()
}
