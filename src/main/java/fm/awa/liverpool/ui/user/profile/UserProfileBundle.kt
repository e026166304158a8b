/*
 * Wraps a user id in a Parcelable so it can be passed in a Bundle.
 */
package fm.awa.liverpool.ui.user.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserProfileBundle(
    val userId: String
) : Parcelable
