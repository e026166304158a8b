/*
 * Parcelable argument saying whether to open contact; false by default.
 */
package fm.awa.liverpool.ui.setting.about

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SettingAboutServiceBundle(
    val shouldOpenContact: Boolean = false
) : Parcelable
