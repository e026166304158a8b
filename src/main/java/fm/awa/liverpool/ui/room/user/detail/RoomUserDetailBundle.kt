/*
 * Carries one user ID as a Parcelable, writing and reading that single string in the same order.
 */
package fm.awa.liverpool.ui.room.user.detail

import android.os.Parcel
import android.os.Parcelable

data class RoomUserDetailBundle(
    val userId: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomUserDetailBundle> =
            object : Parcelable.Creator<RoomUserDetailBundle> {
                override fun createFromParcel(parcel: Parcel): RoomUserDetailBundle {
                    // The !! throws if the parcel holds null here; writeToParcel always writes the
                    // non-null userId.
                    return RoomUserDetailBundle(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<RoomUserDetailBundle?> = arrayOfNulls(size)
            }
    }
}
