/*
 * Packs a room id and a starting-room flag into a Parcel and rebuilds them in the same order,
 * first the string and then the int, which writeToParcel and CREATOR must keep in step.
 */
package fm.awa.liverpool.ui.room.detail.pager

import android.os.Parcel
import android.os.Parcelable

data class RoomDetailPagerBundle constructor(
    val roomId: String,
    val isTransitedFromStartingRoom: Boolean = false
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(roomId)
            // The Boolean is stored as 1 or 0, and on reading any non-zero value becomes true.
            writeInt(if (isTransitedFromStartingRoom) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomDetailPagerBundle> {
        override fun createFromParcel(parcel: Parcel): RoomDetailPagerBundle = RoomDetailPagerBundle(
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<RoomDetailPagerBundle?> = arrayOfNulls(size)
    }
}
