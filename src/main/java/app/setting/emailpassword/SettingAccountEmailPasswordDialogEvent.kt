package app.setting.emailpassword

/**
 * Dialogs the email and password settings screen asks for; the reset confirmation names the email
 * the reset mail goes to.
 */
sealed class SettingAccountEmailPasswordDialogEvent {
    data class ConfirmResetPassword(val email: String) : SettingAccountEmailPasswordDialogEvent()
}
