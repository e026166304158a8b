/*
 * Parcelable arguments for room input: room id, owner flag, optional draft message and topic flag.
 * Fields are written and read back in the same order, with each boolean stored as the int 1 or 0.
 */
package fm.awa.liverpool.ui.room.input

import android.os.Parcel
import android.os.Parcelable

data class RoomInputBundle(
    val roomId: String,
    val isOwner: Boolean,
    val draftMessage: String?,
    val isTopicText: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roomId)
        parcel.writeInt(if (isOwner) 1 else 0)
        parcel.writeString(draftMessage)
        parcel.writeInt(if (isTopicText) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<RoomInputBundle> {

            // Any non-zero int reads as true; draftMessage may round-trip as null, while a null
            // roomId fails on the !!.
            override fun createFromParcel(parcel: Parcel) = RoomInputBundle(
                roomId = parcel.readString()!!,
                isOwner = parcel.readInt() != 0,
                draftMessage = parcel.readString(),
                isTopicText = parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<RoomInputBundle>(size)
        }
    }
}
