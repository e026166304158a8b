/*
 * Lists the navigation targets the password-change view model can request.
 */
package app.setting.emailpassword

sealed class SettingAccountEmailPasswordNavigation {
    object ToPrevious : SettingAccountEmailPasswordNavigation()
}
