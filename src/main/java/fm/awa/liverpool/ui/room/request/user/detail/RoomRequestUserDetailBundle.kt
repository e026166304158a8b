/*
 * Carries one user id as a Parcelable, with the parcel code generated by Parcelize.
 */
package fm.awa.liverpool.ui.room.request.user.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomRequestUserDetailBundle(val userId: String) : Parcelable
