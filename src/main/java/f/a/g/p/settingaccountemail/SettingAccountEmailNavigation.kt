/*
 * The two navigation requests the view model sends the fragment.
 */
package f.a.g.p.settingaccountemail

sealed class SettingAccountEmailNavigation {
    object ShowNextScreen : SettingAccountEmailNavigation()
    object GoBack : SettingAccountEmailNavigation()
}
