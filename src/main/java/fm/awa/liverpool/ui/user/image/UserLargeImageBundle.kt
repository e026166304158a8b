/*
 * Wraps a single user id as a Parcelable, written and read back as one string.
 */
package fm.awa.liverpool.ui.user.image

import android.os.Parcel
import android.os.Parcelable

data class UserLargeImageBundle (
        val userId: String
): Parcelable {

    companion object CREATOR : Parcelable.Creator<UserLargeImageBundle> {

        /**
         * The !! throws NullPointerException if the parcel yields a null string instead of
         * building a bundle with a null id.
         */
        override fun createFromParcel(parcel: Parcel): UserLargeImageBundle = UserLargeImageBundle(parcel.readString()!!)

        override fun newArray(size: Int): Array<UserLargeImageBundle?> = arrayOfNulls(size)

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
    }


}
