/*
 * A parcelable holder for a single flag, which defaults to true when omitted.
 */
package fm.awa.liverpool.ui.setting.account.login

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SettingAccountLoginBundle(
    val allowToShowInterstitial: Boolean = true
) : Parcelable
