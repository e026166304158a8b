/*
 * Navigation requests the staff screen handles: restarting the app, going back, or opening a web
 * modal with optional cache clearing.
 */
package app.setting.staff

import fm.awa.data.web.dto.WebModalContent

sealed class SettingStaffNavigation {
    object RestartApp : SettingStaffNavigation()
    object GoBack: SettingStaffNavigation()

    data class ToWebModal(val content: WebModalContent, val clearCache: Boolean) : SettingStaffNavigation()
}
