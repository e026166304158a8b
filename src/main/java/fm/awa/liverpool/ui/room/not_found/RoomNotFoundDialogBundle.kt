/*
 * Carries a room id through a Parcel, writing and reading its single string field in the same
 * order.
 */
package fm.awa.liverpool.ui.room.not_found

import android.os.Parcel
import android.os.Parcelable

data class RoomNotFoundDialogBundle(
    val roomId: String
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roomId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomNotFoundDialogBundle> = object : Parcelable.Creator<RoomNotFoundDialogBundle> {
            override fun createFromParcel(`in`: Parcel) = RoomNotFoundDialogBundle(
                roomId = `in`.readString()!!
            )

            override fun newArray(size: Int): Array<RoomNotFoundDialogBundle?> = arrayOfNulls(size)
        }
    }
}
