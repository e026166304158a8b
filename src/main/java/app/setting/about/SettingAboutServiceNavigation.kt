/*
 * Lists each navigation target the about screen can request. The class is sealed so that
 * exhaustive handlers must cover every case. Only ToContact carries data; the rest are singletons.
 */
package app.setting.about

import android.content.Intent

sealed class SettingAboutServiceNavigation {
    object OpenContentList : SettingAboutServiceNavigation()
    object OpenLicenseUrl : SettingAboutServiceNavigation()
    object OpenTermsUrl : SettingAboutServiceNavigation()
    object OpenPrivacyUrl : SettingAboutServiceNavigation()
    object OpenAsctUrl : SettingAboutServiceNavigation()
    /**
     * Carries a ready-built Intent that the fragment passes straight to startActivity.
     */
    data class ToContact(val intent: Intent) : SettingAboutServiceNavigation()
    object Logout : SettingAboutServiceNavigation()
    object OpenFacebook : SettingAboutServiceNavigation()
    object OpenTwitter : SettingAboutServiceNavigation()
    object OpenInstagram : SettingAboutServiceNavigation()
    object OpenLine : SettingAboutServiceNavigation()
    object OpenContentSettings : SettingAboutServiceNavigation()
}
