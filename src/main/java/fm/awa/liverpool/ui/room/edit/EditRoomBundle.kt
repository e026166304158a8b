/*
 * Carries an optional room id for the edit screen through a Parcel as a single string, so a null
 * id comes back as null.
 */
package fm.awa.liverpool.ui.room.edit

import android.os.Parcel
import android.os.Parcelable

data class EditRoomBundle constructor(
    val editRoomId: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(editRoomId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EditRoomBundle> {
        override fun createFromParcel(parcel: Parcel): EditRoomBundle {
            return EditRoomBundle(parcel.readString())
        }

        override fun newArray(size: Int): Array<EditRoomBundle?> {
            return arrayOfNulls(size)
        }
    }
}
