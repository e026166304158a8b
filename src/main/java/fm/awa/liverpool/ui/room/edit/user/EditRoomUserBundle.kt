/*
 * Carries the room id and co-owner user ids for collaborator editing as a Parcelable. Either may
 * be null, and the id is always written and read before the list.
 */
package fm.awa.liverpool.ui.room.edit.user

import android.os.Parcel
import android.os.Parcelable


data class EditRoomUserBundle(
    val editRoomId: String?,
    val coOwnerUserIds: List<String>?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(editRoomId)
        dest.writeStringList(coOwnerUserIds)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditRoomUserBundle> = object : Parcelable.Creator<EditRoomUserBundle> {
            override fun createFromParcel(parcel: Parcel): EditRoomUserBundle =
                EditRoomUserBundle(parcel.readString(), parcel.createStringArrayList())
        
            override fun newArray(size: Int): Array<EditRoomUserBundle?> = arrayOfNulls(size)
        }
    }
}
