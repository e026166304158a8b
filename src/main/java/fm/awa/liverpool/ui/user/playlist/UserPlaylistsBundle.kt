/*
 * Passes a user id through a Parcel as a single string.
 */
package fm.awa.liverpool.ui.user.playlist

import android.os.Parcel
import android.os.Parcelable

data class UserPlaylistsBundle(val userId: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userId)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<UserPlaylistsBundle> {
            override fun createFromParcel(parcel: Parcel): UserPlaylistsBundle {
                // The non-null assertion throws if the parcel holds null at this position.
                // writeToParcel always writes the non-null userId, so a parcel it produced reads
                // back a string.
                return UserPlaylistsBundle(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UserPlaylistsBundle?> {
                return arrayOfNulls(size)
            }
        }
    }

}
