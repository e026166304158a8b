/*
 * Wraps an optional room id as a Parcelable so it can travel in navigation arguments or a Bundle.
 */
package fm.awa.liverpool.ui.room.edit.top

import android.os.Parcel
import android.os.Parcelable


data class EditRoomTopBundle(
    val editRoomId: String?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeToParcel and createFromParcel must handle the single nullable string in the same
        // order, and a null id round-trips as null.
        dest.writeString(editRoomId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditRoomTopBundle> = object : Parcelable.Creator<EditRoomTopBundle> {
            override fun createFromParcel(parcel: Parcel): EditRoomTopBundle =
                EditRoomTopBundle(parcel.readString())
        
            override fun newArray(size: Int): Array<EditRoomTopBundle?> = arrayOfNulls(size)
        }
    }
}
