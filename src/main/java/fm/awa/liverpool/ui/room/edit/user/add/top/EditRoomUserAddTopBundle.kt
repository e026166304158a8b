/*
 * Carries the id of the room being edited as a Parcelable, writing it as a single nullable string
 * and reading it back through CREATOR.
 */
package fm.awa.liverpool.ui.room.edit.user.add.top

import android.os.Parcel
import android.os.Parcelable

data class EditRoomUserAddTopBundle(
  val editRoomId: String?
): Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(editRoomId)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<EditRoomUserAddTopBundle> = object : Parcelable.Creator<EditRoomUserAddTopBundle> {
        override fun createFromParcel(parcel: Parcel): EditRoomUserAddTopBundle =
            EditRoomUserAddTopBundle(parcel.readString())
    
        override fun newArray(size: Int): Array<EditRoomUserAddTopBundle?> = arrayOfNulls(size)
    }
  }
}
