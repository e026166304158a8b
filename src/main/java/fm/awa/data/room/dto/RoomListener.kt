/*
 * Holds one room listener's identity, upload timestamp and three flags, and writes them to an
 * Android Parcel so they can be passed between components. writeToParcel and
 * Creator.createFromParcel must use the same field order, because Parcel data has no field names.
 */
package fm.awa.data.room.dto

import android.os.Parcel
import android.os.Parcelable

data class RoomListener(
    val id: String,
    val name: String,
    val uploadedAt: Long,
    val isOfficial: Boolean,
    val isEssentialLiver: Boolean,
    val isPickedOutLiver: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeLong(uploadedAt)
        // Booleans are stored as ints, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (isOfficial) 1 else 0)
        parcel.writeInt(if (isEssentialLiver) 1 else 0)
        parcel.writeInt(if (isPickedOutLiver) 1 else 0)
    }

    class Creator : Parcelable.Creator<RoomListener> {
        override fun createFromParcel(parcel: Parcel): RoomListener {
            // Reads must follow the write order exactly, and the !! throws if a string slot holds
            // null.
            return RoomListener(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                uploadedAt = parcel.readLong(),
                isOfficial = parcel.readInt() != 0,
                isEssentialLiver = parcel.readInt() != 0,
                isPickedOutLiver = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<RoomListener?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomListener> = Creator()
    }
}
