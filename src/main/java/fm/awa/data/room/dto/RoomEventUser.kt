/*
 * A user in a room event, passed between Android components as a Parcelable. Its fields are
 * written and read in one fixed order.
 */
package fm.awa.data.room.dto

import android.os.Parcel
import android.os.Parcelable

data class RoomEventUser(
    val socketId: String,
    val userId: String,
    val userName: String,
    val updatedAt: Long,
    val uploadedAt: Long,
    val isOfficial: Boolean,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(socketId)
        parcel.writeString(userId)
        parcel.writeString(userName)
        parcel.writeLong(updatedAt)
        parcel.writeLong(uploadedAt)
        // The flag travels as an int, 1 for true and 0 for false, and any nonzero int reads back
        // as true.
        parcel.writeInt(if (isOfficial) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<RoomEventUser> {
        override fun createFromParcel(parcel: Parcel): RoomEventUser {
            // Reads must follow the order of writeToParcel exactly. A null string makes the !!
            // throw.
            return RoomEventUser(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RoomEventUser?> {
            return arrayOfNulls(size)
        }
    }
}
