/*
 * Carries the optional id of the room being edited through fragment arguments as a Parcelable,
 * writing its single string and reading it back in the same order.
 */
package fm.awa.liverpool.ui.room.edit.user.add

import android.os.Parcel
import android.os.Parcelable


data class EditRoomUserAddBundle(
    val editRoomId: String?
) : Parcelable {

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(editRoomId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditRoomUserAddBundle> = object : Parcelable.Creator<EditRoomUserAddBundle> {
            override fun createFromParcel(parcel: Parcel): EditRoomUserAddBundle =
                EditRoomUserAddBundle(parcel.readString())
        
            override fun newArray(size: Int): Array<EditRoomUserAddBundle?> = arrayOfNulls(size)
        }
    }
}
