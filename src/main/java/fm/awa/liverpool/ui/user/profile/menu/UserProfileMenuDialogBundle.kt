/*
 * Carries a user id across process or component boundaries as a Parcelable with a hand-written
 * parcel format. writeToParcel writes the single string, and CREATOR reads it back in the same
 * order.
 */
package fm.awa.liverpool.ui.user.profile.menu

import android.os.Parcel
import android.os.Parcelable

data class UserProfileMenuDialogBundle(
    val userId: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
    }

    companion object CREATOR : Parcelable.Creator<UserProfileMenuDialogBundle> {
        override fun createFromParcel(parcel: Parcel): UserProfileMenuDialogBundle {
            // readString returns a nullable value, so a parcel without a string here makes !!
            // throw.
            return UserProfileMenuDialogBundle(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UserProfileMenuDialogBundle?> {
            return arrayOfNulls(size)
        }
    }
}
