/*
 * Parcelable argument bundle holding a single user id string.
 */
package fm.awa.liverpool.ui.user.biography

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserBiographyBundle(val userId: String) : Parcelable
