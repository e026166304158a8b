package app.settings.license

/**
 * Links opened from the license screen: a library's page or its license text.
 */
sealed class SettingLicenseNavigation {
    data class LicenseLinkEvent(val url: String) : SettingLicenseNavigation()
    data class LicenseUrlEvent(val url: String) : SettingLicenseNavigation()
}
