package app.settings.web

import android.net.Uri

/**
 * Where a link tapped in the settings web page goes: a deep link into the app or a plain URL.
 */
sealed class SettingWebNavigation {
    data class DeepLink(val uri: Uri) : SettingWebNavigation()
    data class Url(val url: String) : SettingWebNavigation()
}
