/*
 * Parcelable holder for a single room id; writeToParcel and createFromParcel must keep the same
 * field order.
 */
package fm.awa.liverpool.ui.room.finished

import android.os.Parcel
import android.os.Parcelable

data class RoomFinishedBundle(val roomId: String): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roomId)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<RoomFinishedBundle> {

            override fun createFromParcel(parcel: Parcel): RoomFinishedBundle {
                // readString returns null if null was written; the !! makes that throw instead of
                // building a bundle with a null id.
                return RoomFinishedBundle(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<RoomFinishedBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
