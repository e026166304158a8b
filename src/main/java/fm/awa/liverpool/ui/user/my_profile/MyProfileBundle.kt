/*
 * Parcelable argument bundle with one flag, toEditProfile, which defaults to false.
 */
package fm.awa.liverpool.ui.user.my_profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyProfileBundle(
    val toEditProfile: Boolean = false,
) : Parcelable
